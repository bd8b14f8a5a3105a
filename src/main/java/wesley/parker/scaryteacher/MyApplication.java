package wesley.parker.scaryteacher;

import android.app.Application;

import d.c.b.d.a.y.b_2;
import d.c.b.d.a.y.c_2;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // AppOpenManager is built only inside this callback, and no reference to it is kept.
        d.c.b.a.a.b_2.g(this, new c_2() {
            @Override
            public void a(b_2 statuss) {
                AppOpenManager appOpenManager = new AppOpenManager(MyApplication.this);
            }
        });
    }
}
