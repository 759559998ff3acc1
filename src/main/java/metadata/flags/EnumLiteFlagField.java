/*
 * Reads a multi-bit field from packed int flags and returns the enum entry whose number matches
 * it; the field width is derived from the entry count at construction.
 */
package metadata.flags;

import lite.NumberedEntry;

public final class EnumLiteFlagField extends FlagField {
    public final NumberedEntry[] enumEntries;

    public final Object get(int flags) {
        int mask = (1 << this.bitWidth) - 1;
        int offset = this.offset;
        // For example, with bitWidth 2 and offset 3 the mask is 0b11, and flags 0b11000 give (24 &
        // 24) >> 3 = 3.
        int value = (flags & mask << offset) >> offset;
        for (NumberedEntry entry : this.enumEntries) {
            if (entry.getNumber() == value) {
                return entry;
            }
        }
        // Reached when no entry's number equals the extracted value.
        return null;
    }

    public EnumLiteFlagField(int offset, NumberedEntry[] enumEntries) {
        if (enumEntries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        int bitWidth;
        // The width is the index of max's highest set bit plus one: five entries give max 4, the
        // loop stops at bit 2, and the width is 3; a single entry gives width 1.
        int max = enumEntries.length - 1;
        if (max == 0) {
            bitWidth = 1;
        } else {
            bitWidth = 31;
            while (true) {
                if (bitWidth < 0) {
                    throw new IllegalStateException("Empty enum: " + String.valueOf(enumEntries.getClass()));
                }
                if ((max & (1 << bitWidth)) != 0) {
                    break;
                }
                bitWidth--;
            }
            bitWidth++;
        }
        super(offset, bitWidth, 0, (byte) 0);
        this.enumEntries = enumEntries;
    }
}
