package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module, which no registry serves: the app's screens only need an
 * AppCompatActivity here.
 */
public class QMUIActivity extends AppCompatActivity {
}
