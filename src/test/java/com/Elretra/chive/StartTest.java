package com.Elretra.chive;

import com.Elretra.chive.activities.MainActivity;
import com.Elretra.chive.fragments.Programs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void opensOnPrograms() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof Programs);
    }
}
