/*
 * Holds resume data for resolver.process. m stores the resumed value in result, sets the top bit
 * of stage, and calls process again with a null first argument and this object.
 */
package app.ui2;

public final class ConnectContinuation extends l6.c_2 {
    public String dataString;
    public t9.d_2 dataStore;
    public ConfigViewModel owner;
    public boolean started;
    public Object result;
    public int stage;
    public final ConnectHandler resolver;

    public ConnectContinuation(ConnectHandler resolver, j6.d_2 completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.stage |= Integer.MIN_VALUE;
        Object outcome;
        outcome = this.resolver.process(null, this);
        return outcome;
    }

}
