// Stand-in for dagger.android.support.HasSupportFragmentInjector (dagger-android-support): the served
// versions that still have it are typed on the pre-AndroidX support Fragment, so this one uses AndroidX's.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
