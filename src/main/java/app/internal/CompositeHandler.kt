/*
 * Bundles many unrelated roles into one class: each constructor sets an integer kind and fills
 * four untyped slots (first to fourth), and every method then casts those slots to the types its
 * role stored there. The roles shown include an annotation-argument visitor tree, a class-data
 * lookup keyed by class id, a per-dimension animation spec, a view-model getter guarded by a lock,
 * a run-once store initializer behind a mutex, autofill and emoji-metadata setup, and fling and
 * scroll helpers. In the annotation roles, nested instances gather values into lists shared with
 * their parent, and runCallback moves them into their final maps. Because methods cast without
 * checking kind, calling a method on an instance built by another constructor can throw a
 * ClassCastException.
 */
package app.internal

import actors.CompletionCallback
import android.graphics.Typeface
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.appcompat.widget.o2_2
import androidx.appcompat.widget.r_2
import androidx.compose.runtime.p3_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.v0_2
import animation.AnimationVector
import animation.DecaySpec
import animation.VectorizedSpec
import annotations.AnnotationDescriptor
import autofill.AutofillHandler
import autofill.AutofillTree
import binary.AnnotationArgumentVisitor
import binary.AnnotationArrayVisitor
import binary.MemberAnnotationVisitor
import binary.MemberSignature
import callbacks.IndexedCallback
import compat.ViewCompatHelper
import constants.AnnotationValue
import constants.ArrayValue
import constants.ClassLiteral
import constants.ClassValue
import constants.EnumValue
import constants.NormalClass
import counters.Counter
import descriptors.ClassDescriptor
import descriptors.ClassRequest
import descriptors.LookupFunction
import descriptors.ModuleDescriptor
import descriptors.SourceElements
import deserialized.DeserializedClass
import deserialized.ScopeOwner
import emoji.EmojiEntry
import emoji.MetadataNode
import extras.Extras
import extras.MutableExtras
import flatdata.MetadataList
import fling.FlingCalculator
import fling.FlingConstants
import fling.FlingSpline
import functions.IndexedFunction
import java.nio.ByteBuffer
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lists.ListUtils
import loading.ClassData
import loading.ClassDataFinder
import loading.ClassSourceFunction
import locks.SyncLock
import metadata.NameResolver
import names.ClassId
import names.Name
import params.ValueParameterImpl
import persist.IndexedAction
import persist.InitTasksBlock
import persist.StoreImpl
import persist.StoreState
import platform.HostView
import proto.ClassProto
import proto.PackageFragmentProto
import routes.RouteSerializer
import scrolling.ScrollNode
import shared.AnnotationStorage
import shared.NodeTraversal
import sources.SourceElement
import specs.SpecHolder
import storage.MapBasedFunction
import storage.MemoizedFunction
import storage.StorageManager
import util.Lookups
import util.ParameterLookup
import util.VelocityValue
import versions.BinaryVersion

/**
 * Multi-purpose handler; [kind] selects the role an instance plays and
 * how the generic slots below are used.
 */
class CompositeHandler : AutofillHandler, VectorizedSpec, ClassDataFinder, MemberAnnotationVisitor,
    AnnotationArgumentVisitor, AnnotationArrayVisitor {

    /**
     * Role selector. Only runCallback branches on it (14, 15, or otherwise the array-argument
     * path); every other method assumes the instance came from the matching constructor.
     */
    @JvmField
    var kind = 0
    /**
     * The meaning and type of these slots depend on kind. Animation roles leave first, third and
     * fourth null until the first call that needs a result vector allocates it.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null

    /**
     * Used by the DecaySpec constructor with kind 8 and a SpecHolder in second. The animation
     * methods read their per-dimension specs from that slot.
     */
    constructor(kind: Int, second: Any?) {
        this.kind = kind
        this.second = second
    }

    /**
     * Arguments are stored out of order: the first parameter goes to second, the second to fourth,
     * the third to first, and the fourth to third. Callers pass values positionally, so this
     * mapping must stay in step with every caller.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.second = first
        this.fourth = second
        this.first = third
        this.third = fourth
    }

    constructor(javaResolverCache: StorageManager, descriptor: ModuleDescriptor) {
        this.kind = 1
        this.second = javaResolverCache
        this.fourth = descriptor
        // The first slot wraps LookupFunction index 1 and the third wraps index 0.
        // createClassDescriptor invokes the third.
        this.first = javaResolverCache.createMemoizedFunction(LookupFunction(this, 1))
        this.third = javaResolverCache.createMemoizedFunction(LookupFunction(this, 0))
    }

    constructor(c: PackageFragmentProto, modules: NameResolver, javaResolverCache: BinaryVersion, type: ClassSourceFunction) {
        // Class-data lookup role used by loadClass. Protos are indexed by their resolved class id,
        // and if two protos resolve to the same id, associateBy keeps the last one.
        this.kind = 10
        this.second = modules
        this.fourth = javaResolverCache
        this.first = type

        val list = c.classList
        // The second slot must already be set here because the key selector reads it. associateBy
        // builds a LinkedHashMap, which matches the cast in loadClass.
        this.third = list.associateBy { element: ClassProto ->
            Lookups.getClassId(this.second as NameResolver, element.fqName)
        }
    }

    constructor(scope: CoroutineScope, onComplete: CompletionCallback, consumer: p3_2) {
        this.kind = 3
        this.second = scope
        this.fourth = consumer
        // A capacity of Int.MAX_VALUE is Channel.UNLIMITED, so sends on this channel never suspend
        // for lack of buffer space.
        val unlimitedBuffered = Channel<Any?>(Int.MAX_VALUE)
        this.first = unlimitedBuffered
        this.third = Counter(25)

        // If the scope's context carries no Job, no completion action is installed and onComplete
        // is never attached.
        val value = scope.coroutineContext[Job]
        value?.invokeOnCompletion(IndexedAction(onComplete, 0, this))
    }

    constructor(store: v0_2, factory: s0_2, defaultExtras: Extras) {
        this.kind = 11
        this.second = store
        this.fourth = factory
        this.first = defaultExtras
        // getViewModel synchronizes on this lock object, so lookups and creations for the same
        // store happen one at a time.
        this.third = SyncLock()
    }

    constructor(serializer: RouteSerializer) {
        this.kind = 0
        // The third slot starts as an empty string so that the first appendQueryParam call sees
        // length 0 and uses "?". The fourth slot keeps the serializer's serial name.
        this.first = ""
        this.third = ""
        this.second = serializer
        this.fourth = serializer.descriptor.serialName()
    }

    constructor(context: HostView, onPerformSaves: AutofillTree) {
        this.kind = 7
        this.second = context
        this.fourth = onPerformSaves

        // Construction fails with IllegalStateException when the AutofillManager system service is
        // unavailable.
        val systemService = context.getContext().getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        this.first = systemService

        // This call runs before the id lookup. The checkNotNull below throws IllegalStateException
        // if the lookup yields no AutofillId.
        ViewCompatHelper.prepareAutofill(context)
        val rootId = Lookups.getAutofillId(context)?.id as AutofillId?
        this.third = checkNotNull(rootId)
    }

    constructor(typeface: Typeface, metadata: MetadataList) {
        this.kind = 5
        this.third = typeface
        this.second = metadata
        val root = MetadataNode(1024)
        this.first = root
        // Reads a vector length from the table. A field offset of 0 means the field is absent,
        // which gives length 0. Otherwise the int stored at index is a relative jump to the
        // vector, and the vector's first int is its length. For example, with position 100 and
        // offset 8, index is 108; if the int at 108 is 20, the length is read at 128.
        val mMetadataList = metadata.offset(6)
        val listLength = if (mMetadataList == 0) {
            0
        } else {
            val index = mMetadataList + metadata.position
            val listOffset = (metadata.buffer as ByteBuffer).getInt(index) + index
            (metadata.buffer as ByteBuffer).getInt(listOffset)
        }
        this.fourth = CharArray(listLength * 2)
        // Recomputes the same entry count with the same absent-means-zero rule.
        val listLength2 = metadata.offset(6)
        val listLength3 = if (listLength2 == 0) {
            0
        } else {
            val index = listLength2 + metadata.position
            val listOffset = (metadata.buffer as ByteBuffer).getInt(index) + index
            (metadata.buffer as ByteBuffer).getInt(listOffset)
        }
        var i2 = 0
        while (i2 < listLength3) {
            val metadata2 = EmojiEntry(this, i2)
            val codepoint = metadata2.item()
            val codepointOffset = codepoint.offset(4)
            // If the codepoint field is absent, the value reads as 0 and is written as U+0000.
            val codepointValue = if (codepointOffset != 0) {
                (codepoint.buffer as ByteBuffer).getInt(codepointOffset + codepoint.position)
            } else {
                0
            }
            Character.toChars(codepointValue, fourth as CharArray, i2 * 2)
            val value = metadata2.item()
            val emojiList = value.offset(16)
            val emojiCount = if (emojiList == 0) {
                0
            } else {
                val index = emojiList + value.position
                val listOffset = (value.buffer as ByteBuffer).getInt(index) + index
                (value.buffer as ByteBuffer).getInt(listOffset)
            }
            // Every entry must list at least one element. An absent list reads as 0 and is
            // rejected here, like an empty one.
            if (emojiCount <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val node = first as MetadataNode
            val value2 = metadata2.item()
            val emojiList2 = value2.offset(16)
            val listOffset = if (emojiList2 == 0) {
                0
            } else {
                val index = emojiList2 + value2.position
                val listOffset2 = (value2.buffer as ByteBuffer).getInt(index) + index
                (value2.buffer as ByteBuffer).getInt(listOffset2)
            }
            // Inserts the entry into the root node with the range 0 to count - 1. For example, an
            // entry whose list holds 3 elements passes end index 2.
            node.put(metadata2, 0, listOffset - 1)
            i2++
        }
    }

    constructor() {
        this.kind = 4
        this.first = IndexedCallback(14, this)
    }

    constructor(storage: AnnotationStorage, signature: MemberSignature) {
        // Member-annotation role. Annotations gathered into the fourth list are stored under the
        // signature by runCallback, but only if at least one was collected.
        this.kind = 14
        this.third = storage
        this.kind = 14
        this.first = storage
        this.second = signature
        this.fourth = ArrayList<Any?>()
    }

    constructor(loader: r_2, name: Name?, visitor: o2_2) {
        // Array-argument role. The second list collects elements through addArgument,
        // addArrayValue, addConstant and createAnnotationVisitor, and the else branch of
        // runCallback consumes it.
        this.kind = 16
        this.fourth = loader
        this.first = name
        this.third = visitor
        this.second = ArrayList<Any?>()
    }

    constructor(visitor: o2_2, parent: CompositeHandler, annotations: ArrayList<Any?>) {
        // Nested-annotation role. The parent is the kind 16 handler whose second list receives
        // this annotation when runCallback runs. The visitor is kept in both second and fourth.
        this.kind = 15
        this.fourth = visitor
        this.first = parent
        this.third = annotations
        this.second = visitor
    }

    constructor(descriptor: DeserializedClass) {
        this.kind = 12
        // The third slot is assigned first because the lines below read the class back from it.
        this.third = descriptor
        val entries = descriptor.classProto.enumEntryList
        this.second = entries.associateBy { entry ->
            Lookups.getName(descriptor.context.nameResolver, entry.name)
        }
        val owner = this.third as DeserializedClass
        this.fourth = owner.context.components.storageManager.createLazyValue(IndexedAction(this, 17, owner))
        val storageManager = (this.third as DeserializedClass).context.components.storageManager
        this.first = MapBasedFunction(storageManager, IndexedFunction(10, this))
    }

    constructor(store: StoreImpl, initTasks: List<Any?>) {
        this.kind = 2
        this.third = store
        this.second = Mutex()
        this.fourth = CompletableDeferred<Unit>()
        // toList copies the tasks, so later changes to the caller's list do not change what
        // flushPending sees. The Mutex and CompletableDeferred back the run-once logic in
        // awaitAndClose.
        this.first = initTasks.toList()
    }

    constructor(decay: DecaySpec) : this(8, SpecHolder(15, decay))

    /**
     * The whole lookup-or-create runs while holding the SyncLock. Returning from inside the
     * synchronized block releases the lock.
     */
    fun getViewModel(key: String, modelClass: KClass<*>): p0_2 {
        val store = second as v0_2
        var viewModel: p0_2?
        synchronized(third as SyncLock) {
            // A missing key yields null, and isInstance(null) is false, so a missing entry takes
            // the creation path.
            viewModel = store.a.get(key) as p0_2?

            if (modelClass.isInstance(viewModel)) {
                val factory = fourth as s0_2
                if (factory is n0_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        k0_2.a(viewModel!!, factory.e!!, lifecycle)
                    }
                }
            } else {
                val extras = MutableExtras(first as Extras)
                // The requested key is placed into the extras under u0_2.b before the factory
                // runs.
                extras.map.put(u0_2.b, key)
                val factory = fourth as s0_2
                // Tries the factory's entry points in turn. The JVM throws AbstractMethodError
                // when the implementing class lacks a method, so c falls back to b, and b falls
                // back to a.
                viewModel = try {
                    factory.c(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(modelClass.java, extras)
                    } catch (e: AbstractMethodError) {
                        factory.a(modelClass.java)
                    }
                }

                // When the key held a model of another class, that replaced model gets b() called
                // after the new one is stored.
                val oldViewModel = store.a.put(key, viewModel!!) as p0_2?
                oldViewModel?.b()
            }

            return viewModel!!
        }
    }

    /**
     * Walks a chain of handlers linked through second, comparing each one's fourth to r with
     * equals. The walk stops with true at the first match and with false when the chain ends in
     * null.
     */
    fun hasMatch(r: ScopeOwner): Boolean {
        if ((fourth as ScopeOwner) != r) {
            val c = second as CompositeHandler?
            if (c == null || !c.hasMatch(r)) {
                return false
            }
        }
        return true
    }

    // Runs the pending work at most once; the check is repeated under the lock.
    suspend fun awaitAndClose() {
        if ((fourth as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        (second as Mutex).withLock {
            if ((fourth as CompletableDeferred<Unit>).isCompleted) {
                return
            }
            // If flushPending throws, the deferred stays incomplete and withLock releases the
            // mutex, so a later call runs the work again.
            flushPending()
            (fourth as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    override fun visitAnnotation(kindArg: Int, b: ClassId, a: SourceElement): o2_2 {
        val h = second as MemberSignature
        // The key is the signature with "@" and kindArg appended, so "m" with kindArg 2 becomes
        // "m@2". Each suffix gets its own annotation list, created the first time it is needed.
        val key = MemberSignature("${h.signature}@$kindArg")
        val storage = third as AnnotationStorage
        val annotations = storage.memberAnnotations as HashMap<Any?, Any?>
        var list = annotations[key] as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            annotations[key] = list
        }

        return (storage.loader as r_2).w(b, a, list)
    }

    /**
     * The overall duration is the longest duration across all dimensions. For example, dimensions
     * taking 300 and 500 nanoseconds give 500, and a zero-size vector gives 0.
     */
    override fun getDurationNanos(p: AnimationVector, p1: AnimationVector, p3: AnimationVector): Long {
        val b = p.size()
        var maxResult = 0L

        for (i in 0 until b) {
            maxResult = maxOf(
                maxResult,
                (second as SpecHolder).get(i).getDurationNanos(
                    p.get(i),
                    p1.get(i),
                    p3.get(i)
                )
            )
        }

        return maxResult
    }

    override fun runCallback() {
        when (kind) {
            14 -> {
                val list = fourth as ArrayList<Any?>
                if (list.isNotEmpty()) {
                    ((first as AnnotationStorage).memberAnnotations as HashMap<Any?, Any?>)[second as MemberSignature] = list
                }
            }

            15 -> {
                (fourth as o2_2).c()
                val list = (first as CompositeHandler).second as ArrayList<Any?>
                // single() throws unless the nested visitor produced exactly one descriptor.
                list.add(AnnotationValue((third as ArrayList<*>).single() as AnnotationDescriptor))
            }

            else -> {
                val h = third as o2_2
                val name = first as Name?
                val elements = second as ArrayList<Any?>
                // An array argument without a name is dropped.
                if (name != null) {
                    // When the annotation class declares a parameter with this name, the collected
                    // elements become an ArrayValue typed by that parameter.
                    val parameter = ParameterLookup.find(name, h.j_3 as ClassDescriptor)
                    if (parameter != null) {
                        val objectList = ListUtils.compact(elements)
                        val type = (parameter as ValueParameterImpl).type()
                        (h.h as HashMap<Any?, Any?>)[name] = ArrayValue(objectList, type)
                    } else if ((h.i as r_2).u(h.k as ClassId) && name.asString() == "value") {
                        val arrayList = elements.filterIsInstance<AnnotationValue>()
                        val target = h.l as MutableList<Any?>
                        for (value in arrayList) {
                            target.add(value.value as AnnotationDescriptor)
                        }
                    }
                }
            }
        }
    }

    /**
     * In the nested-annotation role, second holds the visitor, so this method and the other
     * single-call forwarders below pass their arguments to it unchanged.
     */
    override fun visitNamedArgument(f: Name, b: ClassId, f1: Name) {
        (second as o2_2).d(f, b, f1)
    }

    override fun visitAnnotationArray(b: ClassId, a: SourceElement): AnnotationArgumentVisitor {
        // Member-annotation role. Annotations found in arrays join the same fourth list that
        // runCallback later stores under the signature.
        return ((first as AnnotationStorage).loader as r_2).w(b, a, fourth as ArrayList<Any?>)
    }

    override fun getVelocityVector(l1: Long, p: AnimationVector, p1: AnimationVector, p3: AnimationVector): AnimationVector {
        // The result vector is allocated once, shaped like p3, and then reused. Each call
        // overwrites it, so callers that keep a result must copy it.
        if (first == null) {
            first = p3.newInstance()
        }
        val velocityVector = first as AnimationVector
        val b = velocityVector.size()

        for (i in 0 until b) {
            velocityVector.set(
                i,
                (second as SpecHolder).get(i).getVelocityFromNanos(
                    l1,
                    p.get(i),
                    p1.get(i),
                    p3.get(i)
                )
            )
        }

        return first as AnimationVector
    }

    override fun addArgument(b: ClassId, f: Name) {
        (second as ArrayList<Any?>).add(EnumValue(b, f))
    }

    override fun visitValue(f: Name, value: Any?) {
        (second as o2_2).h(f, value)
    }

    override fun getValueVector(l1: Long, p: AnimationVector, p1: AnimationVector, p3: AnimationVector): AnimationVector {
        // Allocated lazily from the shape of p and reused across calls, like the velocity vector.
        if (this.fourth == null) {
            this.fourth = p.newInstance()
        }

        val valueVector = this.fourth as AnimationVector
        val b = valueVector.size()

        for (i in 0 until b) {
            valueVector.set(
                i,
                (second as SpecHolder).get(i).getValueFromNanos(
                    l1,
                    p.get(i),
                    p1.get(i),
                    p3.get(i)
                )
            )
        }

        return this.fourth as AnimationVector
    }

    override fun addArrayValue(f: ClassLiteral) {
        (second as ArrayList<Any?>).add(ClassValue(NormalClass(f)))
    }

    override fun visitArray(f: Name): AnnotationArrayVisitor {
        return (second as o2_2).k(f)
    }

    override fun visitAnnotationValue(b: ClassId, f: Name): AnnotationArgumentVisitor {
        return (second as o2_2).l(b, f)
    }

    override fun loadClass(classId: ClassId): ClassData? {
        // Ids not in this fragment return null; a found class takes the source function's element.
        val j = (third as LinkedHashMap<Any?, Any?>)[classId] as ClassProto? ?: return null
        val h = second as NameResolver
        val i = fourth as BinaryVersion
        // The class source function is invoked only for ids present in the map.
        return ClassData(h, j, i, (first as ClassSourceFunction).invoke(classId))
    }

    override fun createAnnotationVisitor(b: ClassId): AnnotationArgumentVisitor {
        // Each nested annotation gets a fresh list. The returned kind 15 handler appends its
        // single result to this handler's second list when its runCallback runs.
        val annotations = ArrayList<Any?>()
        val visitor = (fourth as r_2).v(b, SourceElements.NO_SOURCE, annotations)
        return CompositeHandler(visitor, this, annotations)
    }

    override fun addConstant(o: Any?) {
        (second as ArrayList<Any?>)
            .add(
                r_2.l(fourth as r_2, first as Name?, o)
            )
    }

    override fun visitEnumValue(f: Name, f1: ClassLiteral) {
        (second as o2_2).r(f, f1)
    }

    override fun getEndVelocityVector(p: AnimationVector, p1: AnimationVector, p3: AnimationVector): AnimationVector {
        // The third slot serves as the end-velocity vector and is reused across calls in the same
        // way.
        if (third == null) {
            third = p3.newInstance()
        }

        val endVelocityVector = third as AnimationVector
        val b = endVelocityVector.size()

        for (i in 0 until b) {
            endVelocityVector.set(
                i,
                (second as SpecHolder).get(i).getEndVelocity(
                    p.get(i),
                    p1.get(i),
                    p3.get(i)
                )
            )
        }

        return third as AnimationVector
    }

    fun appendQueryParam(name: String, value: String) {
        // The first parameter is prefixed with "?" and later ones with "&", so "" becomes "?a=1",
        // and then "?a=1&b=2". The name and value are inserted as given.
        val separator: String = if ((third as String).length == 0) "?" else "&"
        third = "$third$separator$name=$value"
    }

    suspend fun computeLength(l1: Long, l2: Long): VelocityValue {
        val h = this.second as ScrollNode?
        val parent = if (h != null && h.isAttached) NodeTraversal.findParent(h) as ScrollNode? else null
        var l4 = 0L
        if (parent == null) {
            val i = this.fourth as ScrollNode?
            if (i != null) {
                l4 = i.onPostFling(l1, l2).packed
            }
        } else {
            val h1 = this.second as ScrollNode?
            var f: ScrollNode? = null
            if (h1 != null && h1.isAttached) {
                f = NodeTraversal.findParent(h1) as ScrollNode?
            }
            l4 = if (f == null) 0L else f.onPostFling(l1, l2).packed
        }
        return VelocityValue(l4)
    }

    suspend fun computeOffset(l1: Long): VelocityValue {
        val h = this.second as ScrollNode?
        var f: ScrollNode? = null
        if (h != null && h.isAttached) {
            f = NodeTraversal.findParent(h) as ScrollNode?
        }
        // The pre-fling goes only to the attached parent. With no parent, or a null or detached
        // node, the result is 0.
        val a2 = if (f == null) 0L else f.onPreFling(l1).packed
        return VelocityValue(a2)
    }

    suspend fun flushPending() {
        val store = third as StoreImpl
        val tasks = first as List<*>?
        val initData = if (tasks != null && !tasks.isEmpty()) {
            store.coordinator().lock(InitTasksBlock(store, this, null)) as StoreState
        } else {
            StoreImpl.readData(store, false) as StoreState
        }
        store.cache.update(initData)
    }

    fun createClassDescriptor(classId: ClassId, list: List<Int>): ClassDescriptor {
        // The third slot is the memoized function built with LookupFunction index 0 in the
        // StorageManager constructor.
        return (third as MemoizedFunction).invoke(ClassRequest(classId, list)) as ClassDescriptor
    }

    fun getTargetVector(p: AnimationVector, p1: AnimationVector): AnimationVector {
        if (third == null) {
            third = p.newInstance()
        }

        val targetVector = third as AnimationVector
        val b = targetVector.size()

        for (i in 0 until b) {
            val holder = second as SpecHolder
            val position = p.get(i)
            val velocity = p1.get(i)
            // Fling distance derived from the initial velocity.
            val calculator = holder.source as FlingCalculator
            val deceleration = calculator.deceleration(velocity)
            val rate = FlingConstants.DECELERATION_RATE
            val friction = calculator.friction * calculator.magnitude
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * friction).toFloat()
            // The target moves the distance in the direction of the velocity's sign. A velocity of
            // 0 gives signum 0, so the target equals the position.
            targetVector.set(i, Math.signum(velocity) * distance + position)
        }

        return third as AnimationVector
    }

    fun getScaledVelocity(l1: Long, p: AnimationVector, p1: AnimationVector): AnimationVector {
        if (first == null) {
            first = p.newInstance()
        }

        val velocityVector = first as AnimationVector
        val b = velocityVector.size()

        for (i in 0 until b) {
            val holder = second as SpecHolder
            val velocity = p1.get(i)
            // Converts nanoseconds to milliseconds with integer division, so 150,000,000 gives 150
            // and 1,999,999 gives 1.
            val duration = l1 / 1000000L
            val flingInfo = (holder.source as FlingCalculator).flingInfo(velocity)
            val flingDuration = flingInfo.duration

            // Calculate scale factor
            val scaleFactor = FlingSpline.position(
                if (flingDuration > 0L) duration.toFloat() / flingDuration else 1.0f
            ).velocityCoefficient

            // Update velocity vector
            velocityVector.set(
                i,
                Math.signum(flingInfo.initialVelocity) * scaleFactor * flingInfo.distance / flingDuration * 1000.0f
            )
        }

        return first as AnimationVector
    }
}
