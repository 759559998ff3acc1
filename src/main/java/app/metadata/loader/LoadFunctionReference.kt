/*
 * Wraps a member loader's function-loading call as a reflectable two-argument function object, so
 * it can be passed where a Function2 is expected while still reporting its name, owner class and
 * JVM signature.
 */
package app.metadata.loader

import deserialization.MemberLoader
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import protobuf.FunctionProto

/** Reference to [MemberLoader.loadFunction] as a two-argument function. */
object LoadFunctionReference : FunctionReference(2), Function2<MemberLoader, FunctionProto, Any?> {
    override val name: String get() = "loadFunction"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MemberLoader::class.java)
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    /**
     * Forwards straight to the loader, widening the result to Any?.
     */
    override fun invoke(p0: MemberLoader, p1: FunctionProto): Any? = p0.loadFunction(p1)
}
