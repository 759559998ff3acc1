/*
 * Picks Android typefaces for a font family and weight, and also builds view-model providers,
 * reads package signatures and parses names into numbered kinds. The kind field switches behavior:
 * 20 makes resolveFont build a weighted typeface directly, and 9 makes onError return at once. For
 * other kinds, resolveFont tries a weight-suffixed family through createStyledTypeface and falls
 * back to the plain family. The companion helpers hold no state and can be called without an
 * instance.
 */
package app.dispatch

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import collection.EmptyGroups
import collection.ObjectStore
import collection.PrimitiveList
import compat.CompatUtils
import events.ErrorListener
import font.FontResolver
import font.FontSpec
import font.FontWeight
import kinds.NameKind
import kinds.NumberedKind
import naming.QualifiedName
import ui.input.ScrollListener
import viewmodel.DefaultFactory

class FontHelper(@JvmField val kind: Int) : ErrorListener, ScrollListener, FontResolver {

    /**
     * Sets kind to 18, which matches no special case in onError or resolveFont.
     */
    constructor() : this(18) {
        PrimitiveList(16)
        EmptyGroups.EMPTY
        ObjectStore()
    }

    /**
     * Returns at once for kind 9. For codes 6 to 8 the payload is cast to Throwable?, so null
     * passes and a payload of any other type throws ClassCastException.
     */
    override fun onError(code: Int, data: Any?) {
        when (kind) {
            9 -> return
        }
        if (code == 6 || code == 7 || code == 8) {
            val throwable = data as Throwable?
        }
    }

    override fun onScrollLimit(value1: Int, value2: Int, value3: Int, flag: Boolean) {
    }

    override fun onScrollProgress(value1: Int, value2: Int, value3: Int, value4: Int) {
    }

    /**
     * Kind 20 skips the suffix search and returns createTypeface with the exact numeric weight.
     * Every other kind goes through the suffix lookup below.
     */
    override fun resolveFont(spec: FontSpec, weight: FontWeight, style: Int): Typeface {
        when (kind) {
            20 -> return createTypeface(spec.family, weight, style)
        }
        var family = spec.family
        // Pick a family suffix from the weight's hundreds digit
        val normalized = weight.value / 100
        // Examples: weight 100 gives "-thin", 300 gives "-light", 500 gives "-medium" and 900
        // gives "-black". Weights 400, 600 and 700 keep the family unchanged, and 1100 or more
        // matches no branch.
        if (normalized in 0..1) {
            family += "-thin"
        } else if (normalized in 2..3) {
            family += "-light"
        } else if (normalized == 4) {
        } else if (normalized == 5) {
            family += "-medium"
        } else if (normalized in 6..7) {
        } else if (normalized in 8..10) {
            family += "-black"
        }
        // A suffixed lookup that equals either the default typeface for this style or the unnamed
        // styled typeface counts as not found. Android returns a default when a family name is
        // unknown. In that case the unsuffixed spec.family is used instead.
        var typeface: Typeface? = null
        // The family is empty only when spec.family is empty and the weight adds no suffix. That
        // case goes straight to the fallback.
        if (family.isNotEmpty()) {
            val tf = createStyledTypeface(family, weight, style)
            if (tf != Typeface.create(Typeface.DEFAULT, CompatUtils.typefaceStyle(weight, style)) &&
                tf != createStyledTypeface(null, weight, style)
            ) {
                typeface = tf
            }
        }
        return typeface ?: createStyledTypeface(spec.family, weight, style)
    }

    /**
     * Reads the signing certificates from the installed package info. getPackageInfo throws
     * NameNotFoundException when no package of that name is installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    companion object {
        /**
         * The factory and the creation extras both come from the owner when it supplies defaults.
         * Otherwise DefaultFactory.instance and empty extras are used. An explicitly passed
         * factory still takes its extras from the owner.
         */
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
                else DefaultFactory.instance
        ): ViewModelProvider {
            val extras =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            return ViewModelProvider(owner.viewModelStore, factory, extras)
        }

        /**
         * Only style 0 with NORMAL weight and no name returns Typeface.DEFAULT. Otherwise the
         * platform's weight-aware create is used, italic exactly when style is 1. Example:
         * "serif", weight 700, style 1 gives serif at weight 700, italic.
         */
        @JvmStatic
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            if (style == 0 &&
                weight == FontWeight.NORMAL &&
                (name == null || name.isEmpty())
            ) {
                return Typeface.DEFAULT
            } else {
                return Typeface.create(
                    if (name == null) Typeface.DEFAULT else Typeface.create(
                        name,
                        Typeface.NORMAL
                    ),
                    weight.value,
                    style == 1
                )
            }
        }

        /**
         * Uses the same default shortcut, but folds weight and style into a single style constant
         * through CompatUtils.typefaceStyle instead of passing an exact weight. A null or empty
         * name uses defaultFromStyle.
         */
        @JvmStatic
        fun createStyledTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            if (style == 0 &&
                weight == FontWeight.NORMAL &&
                (name == null || name.isEmpty())
            ) {
                return Typeface.DEFAULT
            } else {
                val t = CompatUtils.typefaceStyle(weight, style)
                if (name != null && name.isNotEmpty()) {
                    return Typeface.create(name, t)
                } else {
                    return Typeface.defaultFromStyle(t)
                }
            }
        }

        // Matches a kind by package and name prefix, then reads the decimal number after the prefix
        @JvmStatic
        fun parseFontSpec(name: String, packageFqName: QualifiedName): NumberedKind? {
            // Entries are checked in declaration order, and the first one whose package and prefix
            // both match wins.
            val entries = NameKind.values()
            var entry: NameKind? = null
            var i = 0
            while (i < entries.size) {
                val entry2 = entries[i]
                if (entry2.packageName == packageFqName &&
                    name.startsWith(entry2.classPrefix)
                ) {
                    entry = entry2
                    break
                }
                i++
            }
            if (entry == null) {
                return null
            }
            val numPart = name.substring(entry.classPrefix.length)
            var result = 0
            // The name is valid only if the suffix is non-empty and every character is an ASCII
            // digit. Example: with prefix "K", "K12" gives 12, while "K" or "K1a" gives null.
            var valid = numPart.isNotEmpty()
            for (ch in numPart) {
                // Characters below '0' give negative values and fail the range check just as
                // characters above '9' do.
                val digit = ch - '0'
                if (digit !in 0..9) {
                    valid = false
                    break
                }
                result = result * 10 + digit
            }
            if (valid) {
                return NumberedKind(entry, result)
            }
            return null
        }
    }
}
