/*
 * Runs the program the way a user starts it. The test resolves the launcher intent from the
 * manifest, logs in with the seed user, opens MainActivity with the intent the log-in produced,
 * and waits for the server's counts. NATIVE graphics mode and fixed screen qualifiers let both
 * screens be drawn into PNG files under target for inspection.
 */
package com.galnelia.smartdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelia.smartdog.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * The program as a user starts it: the manifest's launcher screen against the replacement server,
 * logging in with the seed user, and the main tabs with the server's counts. Saves what the
 * screens show as target/start-login.png and target/start-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void startLogInAndShowTheMainTabs() throws Exception {
        // Resolving the launch intent through the package manager shows the manifest really names
        // LoginActivity as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // visible() attaches and lays out the window, so the decor view has a size to draw in
        // save().
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().visible().get();
        save(login, "target/start-login.png");

        ((EditText) login.findViewById(R.id.et_user_name)).setText(AppTestSupport.USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(AppTestSupport.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = AppTestSupport.waitForStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the log-in started, so MainActivity gets what LoginActivity passed
        // it.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        AppTestSupport.waitUntil("the counts", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) main.findViewById(R.id.tv_count)).getText().toString().equals("收容犬只\n2")
                        && badgeShown(main);
            }
        });
        save(main, "target/start-main.png");
    }

    private static boolean badgeShown(Activity a) {
        android.widget.GridView grid = (android.widget.GridView) a.findViewById(R.id.gridview);
        // Guards against a grid not yet laid out, where child 1 would be missing.
        return grid.getChildCount() > 1
                && grid.getChildAt(1).findViewById(R.id.tv_grid_badge).getVisibility() == View.VISIBLE;
    }

    private static void save(Activity activity, String path) throws Exception {
        View v = activity.getWindow().getDecorView();
        // The qualifiers give a 360 by 640 dp screen at xhdpi, 2 px per dp, so about 720 by 1280
        // pixels.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An empty file would mean the compress wrote nothing.
        assertTrue(file.length() > 0);
    }
}
