/*
 * Immutable value recording whether a print succeeded; equality, hashing and the text form all
 * derive from that one flag.
 */
package com.prisavo.mobile.models.domain.print;

public class PrintResult {

    private final boolean success;

    public PrintResult(final boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PrintResult)) {
            return false;
        } else {
            final PrintResult result = (PrintResult)o;
            // canEqual lets a subclass refuse equality with a plain PrintResult, which keeps
            // equals symmetric.
            return !result.canEqual(this) ? false : this.isSuccess() == result.isSuccess();
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PrintResult;
    }

    @Override
    public int hashCode() {
        final byte PRIME = 59;
        int result = 1;
        // true hashes to 59*1+79=138 and false to 59*1+97=156.
        result = PRIME * result + (this.isSuccess() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "PrintResult(success=" + this.isSuccess() + ")";
    }
}
