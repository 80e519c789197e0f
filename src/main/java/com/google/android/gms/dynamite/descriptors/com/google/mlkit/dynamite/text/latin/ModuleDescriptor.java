/*
 * Declares the identifier and version number of a dynamite module for Latin text recognition as
 * retained public constants.
 */
package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.latin;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.common.util.RetainForClient;

@DynamiteApi
@RetainForClient
public class ModuleDescriptor
{
   /**
    * Both fields are compile-time constants, so any code that refers to them gets the values
    * copied in when it is compiled.
    */
   @RetainForClient
   public static final int MODULE_VERSION = 10000;
   @RecentlyNonNull
   @RetainForClient
   public static final String MODULE_ID = "com.google.mlkit.dynamite.text.latin";
}
