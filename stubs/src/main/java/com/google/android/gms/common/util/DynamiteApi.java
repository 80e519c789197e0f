// Stand-in for the outside annotation com.google.android.gms.common.util.DynamiteApi: a marker with no
// behaviour.
package com.google.android.gms.common.util;

public @interface DynamiteApi {}
