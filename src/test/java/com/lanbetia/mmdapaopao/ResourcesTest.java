/*
 * Checks under Robolectric that the app's generated resource table, values, notification layout,
 * drawable, raw sound and manifest all resolve as the app expects. Every test reads through the
 * one application Context and its Resources, held in fields.
 */
package com.lanbetia.mmdapaopao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        // Each nested class of R (such as string or color) holds static int ids, hence
        // getInt(null); for example R.color.gc_green must report type "color" and entry
        // "gc_green".
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void stringsAndColoursGiveTheirValues() {
        assertEquals("com.lanbetia.mmdapaopao.MainActivity", res.getString(R.string.g_class_name));
        assertEquals("mmdapaopao", res.getString(R.string.app_name));
        assertEquals("Exit", res.getString(R.string.exit));
        // Colours come back as ARGB ints, so the leading FF means fully opaque.
        assertEquals(0xFF008000, res.getColor(R.color.gc_green, null));
        assertEquals(0xFF90EE90, res.getColor(R.color.gc_light_green, null));
        assertEquals(0xFFFFFFFF, res.getColor(R.color.gc_white, null));
        assertEquals(0xFF808080, res.getColor(R.color.gc_gray, null));
        assertEquals(0xFF000000, res.getColor(R.color.gc_black, null));
    }

    @Test
    public void notificationLayoutFillsThroughRemoteViews() {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_message_pic);
        views.setImageViewResource(R.id.notification_img, R.drawable.icon);
        views.setTextViewText(R.id.notification_content, "hello");
        // RemoteViews only records the two setter calls; apply inflates the layout and replays
        // them, so they must come before this line.
        View root = views.apply(context, new FrameLayout(context));
        assertTrue(root.findViewById(R.id.notification_img) instanceof ImageView);
        assertEquals("hello", ((TextView) root.findViewById(R.id.notification_content)).getText().toString());
    }

    @Test
    public void drawableAndSoundLoad() throws Exception {
        assertNotNull(res.getDrawable(R.drawable.gc_window, null));
        try (InputStream sound = res.openRawResource(R.raw.opening_sound)) {
            // read returns -1 at end of stream, so a non-negative byte proves the sound file is
            // not empty.
            assertTrue(sound.read() >= 0);
        }
    }

    @Test
    public void manifestGivesPackageAndLabel() {
        assertEquals("com.lanbetia.mmdapaopao", context.getPackageName());
        // The manifest label must match the app_name string checked above.
        assertEquals("mmdapaopao", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
}
