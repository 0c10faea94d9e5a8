/*
 * Checks under Robolectric that the Sensors activity reads orientation readings from the sensor
 * manager while resumed and leaves no listeners registered once paused.
 */
package sensor.plugin.chrono.bt200plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorsTest
{
    @Test
    public void readsOrientationWhileResumed()
    {
        Robolectric.buildActivity(Sensors.class).create();
        var controller = Robolectric.buildActivity(Sensors.class);
        var manager = shadowOf(controller.get().getSystemService(SensorManager.class));
        var orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The orientation sensor is added before create and resume, so it already exists when the
        // activity's lifecycle runs.
        manager.addSensor(orientation);
        controller.create().resume();

        manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {1, 2, 3}).build());
        // Event values 1, 2, 3 map to Z, X, Y in that order; a delta of 0 requires exact equality.
        assertEquals(1, Sensors.currentActivity.GetOrientationZ(), 0);
        assertEquals(2, Sensors.currentActivity.GetOrientationX(), 0);
        assertEquals(3, Sensors.currentActivity.GetOrientationY(), 0);

        controller.pause();
        // After pause the manager must hold no listeners at all.
        assertEquals(0, manager.getListeners().size());
    }
}
