package com.simplemobiletools.commons.activities;

/**
 * Stand-in for Simple Mobile Tools commons' third-party licences screen (the library is not
 * served): started with the extras app_icon_ids, app_launcher_name and app_licenses.
 */
public class LicenseActivity extends BaseSimpleActivity {
}
