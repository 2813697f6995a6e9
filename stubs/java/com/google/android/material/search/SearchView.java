// Stand-in for Material Components' SearchView (newer than the served 1.4.0, not rebuilt): only the
// members this project calls, under their shortened names (j = the edit text, w = whether the
// keyboard is shown through the window insets controller).
package com.google.android.material.search;

import android.widget.EditText;

public class SearchView {
    public EditText j;
    public boolean w;
}
