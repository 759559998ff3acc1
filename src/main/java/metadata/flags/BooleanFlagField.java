/*
 * Reads a single boolean out of an int of packed flags.
 */
package metadata.flags;

public final class BooleanFlagField extends FlagField {
    public final Boolean get(int flags) {
        // Only the bit at offset counts; for example, offset 3 with flags 0b1000 gives true.
        return (flags & (1 << this.offset)) != 0;
    }

    public BooleanFlagField(int offset, int length, int bitWidth, byte defaultValue) {
        super(offset, length, bitWidth, defaultValue);
    }
}
