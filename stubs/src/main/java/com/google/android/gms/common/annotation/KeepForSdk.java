// Stand-in for the outside annotation com.google.android.gms.common.annotation.KeepForSdk: a
// marker with no behaviour.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {}
