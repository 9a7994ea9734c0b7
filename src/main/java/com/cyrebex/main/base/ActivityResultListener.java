package com.cyrebex.main.base;

import android.content.Intent;

/**
 * Receives the activity results and permission results that BaseActivity and BindingFragment pass on.
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
