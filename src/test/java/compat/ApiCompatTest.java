/*
 * Robolectric tests checking that each ApiCompat helper reaches the matching platform or library
 * call for autofill, file-system exceptions, display cutout mode, edit text settings, window
 * insets and permission requests. One Activity built in setUp hosts every view the tests create.
 * Each test calls a helper and then reads the effect back through the real API, a Mockito spy or a
 * mock.
 */
package compat;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.permissions.PermissionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Applied before any test constructs a TextInputLayout or Snackbar, since those Material
        // widgets expect a Material Components theme on their context.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
    }

    @Test
    public void autofillReachesTheLayout() {
        // A spy keeps the real layout behaviour while letting the later verify prove the
        // virtual-structure call reached this exact object.
        TextInputLayout layout = spy(new TextInputLayout(activity));
        ViewStructure structure = mock(ViewStructure.class);
        ApiCompat.onProvideAutofillStructure(layout, structure, 0);
        // TextInputLayout extends LinearLayout, so this class name shows the layout's own autofill
        // code filled the structure.
        verify(structure).setClassName("android.widget.LinearLayout");
        ApiCompat.onProvideAutofillVirtualStructure(layout, structure, 0);
        verify(layout).onProvideAutofillVirtualStructure(structure, 0);
        // The helper must return the same id the view reports directly.
        assertEquals(layout.getAutofillId(), ApiCompat.getAutofillId(layout));
    }

    @Test
    public void exceptionsCarryTheFile() {
        // Each exception must keep the exact string it was built with, read back through getFile.
        assertEquals("a", ApiCompat.newFileSystemException("a").getFile());
        assertEquals("b", ApiCompat.newFileSystemLoopException("b").getFile());
    }

    @Test
    public void cutoutModeIsWritten() {
        LayoutParams lp = new LayoutParams();
        ApiCompat.setLayoutInDisplayCutoutMode(lp, LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        // A fresh LayoutParams holds the default mode, so matching SHORT_EDGES shows the helper
        // wrote the field.
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, lp.layoutInDisplayCutoutMode);
    }

    @Test
    public void editTextTakesWhatIsSet() {
        AppCompatEditText editText = new AppCompatEditText(activity);
        ColorDrawable cursor = new ColorDrawable();
        ActionMode.Callback callback = mock(ActionMode.Callback.class);
        ApiCompat.setLineHeight(editText, 40);
        ApiCompat.setTextCursorDrawable(editText, cursor);
        ApiCompat.setCustomInsertionActionModeCallback(editText, callback);
        assertEquals(40, editText.getLineHeight());
        // assertSame requires the very instance passed in, not an equal drawable or callback.
        assertSame(cursor, editText.getTextCursorDrawable());
        assertSame(callback, editText.getCustomInsertionActionModeCallback());
    }

    @Test
    public void snackbarHasInsetsOnlyInAWindow() {
        FrameLayout frame = new FrameLayout(activity);
        View bar = Snackbar.make(frame, "s", Snackbar.LENGTH_SHORT).getView();
        frame.addView(bar);
        // The bar sits in a frame with no window yet, so null is expected.
        assertNull(ApiCompat.getRootWindowInsets(bar));
        activity.setContentView(frame);
        // Attaching the frame as content view gives it a window, so insets now exist.
        assertNotNull(ApiCompat.getRootWindowInsets(bar));
    }

    @Test
    public void permissionRequestKeepsItsCode() {
        PermissionFragment fragment = new PermissionFragment();
        // commitNow attaches the fragment at once, giving it a host activity before the request is
        // made.
        activity.getFragmentManager().beginTransaction().add(fragment, "p").commitNow();
        ApiCompat.requestPermissions(fragment, new String[] {"android.permission.CAMERA"}, 7);
        // The request code is read back from the next activity started for a result and must still
        // be 7.
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
