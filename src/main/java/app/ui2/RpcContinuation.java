/*
 * Holds resume data for ConfigViewModel.fetchConfig. m records the resumed value, sets the top bit
 * of flags, and calls fetchConfig again with owner, null and this object.
 */
package app.ui2;

public final class RpcContinuation extends l6.c_2 {
    public String name;
    public Object result;
    public int flags;
    public final ConfigViewModel owner;

    public RpcContinuation(ConfigViewModel owner, l6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        Object outcome;
        outcome = ConfigViewModel.fetchConfig(this.owner, null, this);
        return outcome;
    }

}
