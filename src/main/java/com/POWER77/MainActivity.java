/*
 * Shows one fragment filling the activity's content view, picked from the launching intent's
 * "menu" extra.
 */
package com.POWER77;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.POWER77.ui.sub_menu2.menu29Fragment;
import com.POWER77.ui.sub_menu2.menu30Fragment;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extra 29 picks menu29Fragment; any other value, or no extra (default 30), picks
        // menu30Fragment.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                getIntent().getIntExtra("menu", 30) == 29 ? new menu29Fragment() : new menu30Fragment()).commit();
    }
}
