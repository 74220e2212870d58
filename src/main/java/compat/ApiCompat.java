/*
 * Static helpers that each forward one call to a platform or library object given as the first
 * argument. They cover autofill on a TextInputLayout, building file-system exceptions, reading
 * root window insets, setting a window's display cutout mode, configuring an AppCompatEditText,
 * and requesting permissions through a PermissionFragment. The class keeps no state, so the calls
 * need no order, and the two empty methods do nothing.
 */
package compat;

import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.autofill.AutofillId;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.hjq.permissions.PermissionFragment;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;

public final class ApiCompat {
    public static void onProvideAutofillStructure(TextInputLayout layout, ViewStructure structure, int flags) {
        layout.onProvideAutofillStructure(structure, flags);
    }

    public static void onProvideAutofillVirtualStructure(TextInputLayout layout, ViewStructure structure, int flags) {
        layout.onProvideAutofillVirtualStructure(structure, flags);
    }

    public static void noOpCompat() {
    }

    public static AutofillId getAutofillId(TextInputLayout layout) {
        return layout.getAutofillId();
    }

    /**
     * Builds the exception without throwing it, leaving that to the caller; the given string is
     * stored as the exception's file.
     */
    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    public static void noOp() {
    }

    public static WindowInsets getRootWindowInsets(View bar) {
        // The result can be null while the view is not attached to a window.
        return bar.getRootWindowInsets();
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int layoutInDisplayCutoutMode) {
        // Only sets the field; it takes effect once these params are applied to a window.
        lp.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void setLineHeight(AppCompatEditText view, int lineHeight) {
        view.setLineHeight(lineHeight);
    }

    public static void setTextCursorDrawable(AppCompatEditText editText, Drawable textCursorDrawable) {
        editText.setTextCursorDrawable(textCursorDrawable);
    }

    public static void requestPermissions(PermissionFragment fragment, String[] permissions, int requestCode) {
        // The result arrives in the fragment's onRequestPermissionsResult, carrying this same
        // requestCode.
        fragment.requestPermissions(permissions, requestCode);
    }

    public static void setCustomInsertionActionModeCallback(AppCompatEditText editText, ActionMode.Callback actionModeCallback) {
        editText.setCustomInsertionActionModeCallback(actionModeCallback);
    }
}
