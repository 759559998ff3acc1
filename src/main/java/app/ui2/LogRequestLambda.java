package app.ui2;

public final class LogRequestLambda implements s6.a_2 {
    public final int classId;
    public final r2.t1_2 client;
    public final String message;

    public LogRequestLambda(r2.t1_2 client, String message, int classId) {
        this.classId = classId;
        this.client = client;
        this.message = message;
    }

    /**
     * Every call wraps message in a new b3.g_2. client must be an r2.k at runtime, or the cast
     * throws ClassCastException. This always returns f6.z_2.a.
     */
    @Override
    public final Object a() {
        switch (classId) {
            case 0:
                {
                    b3.g_2 text = new b3.g_2(message);
                    ((r2.k) client).a(text);
                    break;
                }
            default:
                {
                    b3.g_2 text = new b3.g_2(message);
                    ((r2.k) client).a(text);
                    break;
                }
        }
        return f6.z_2.a;
    }
}
