/*
 * Boots the app's launcher activity under Robolectric and prints its class name and the share text
 * of the picture on screen. It asserts nothing and fails only if launching throws or the launcher
 * is not a MainAnimal.
 */
package com.quanofen.animal.generic;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: takes the launcher intent from the package manager,
 * starts that activity and prints what runs and the credits of the picture it shows.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws ClassNotFoundException {
		// The package name is fixed; if nothing launchable is registered for it the intent is null
		// and the next line throws.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quanofen.animal.amazonia");
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Running: " + activity.getClass().getSimpleName());
		MainAnimal main = (MainAnimal) activity;
		System.out.println(main.animalData.getShareText(main.currentIndex));
	}
}
