package wesley.parker.scaryteacher;

import c.o.d_2;
import c.o.e_2;
import c.o.i_2;
import c.o.n;

/**
 * Passes ON_START to AppOpenManager.onStart and ignores every other event.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void a(i_2 owner, e_2.a event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // Calls flagged onAny are dropped, so only the direct ON_START call reaches onStart.
            return;
        }
        if (event == e_2.a.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if onStart was already dispatched.
                Integer previous = logger.a.get("onStart");
                int mask;
                if (previous != null) {
                    mask = previous;
                } else {
                    mask = 0;
                }
                // Bit 1 of the stored mask marks onStart. For example, a mask of 0 is stored as 1
                // and the call proceeds, while a mask of 1 returns. Without a logger, onStart
                // always runs.
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
