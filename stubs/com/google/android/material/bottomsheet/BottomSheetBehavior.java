// Stand-in for Material BottomSheetBehavior: the tree only names the type (AppBridge's constructor parameter).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
}
