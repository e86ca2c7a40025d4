package com.simplemobiletools.commons.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for Simple Mobile Tools commons' base activity (the library is not served): the
 * screens' common AppCompat base. No member of it is called here.
 */
public class BaseSimpleActivity extends AppCompatActivity {
}
