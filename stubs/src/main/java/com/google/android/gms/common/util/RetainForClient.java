// Stand-in for the outside annotation com.google.android.gms.common.util.RetainForClient: a marker with no
// behaviour.
package com.google.android.gms.common.util;

public @interface RetainForClient {}
