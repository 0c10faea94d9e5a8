/*
 * Reads the device's orientation sensor and keeps its latest three values so they can be fetched
 * through getters on the running Unity activity. onCreate picks the sensor, onResume and onPause
 * start and stop the listener, and the listener overwrites the cached values on each orientation
 * event.
 */
package sensor.plugin.chrono.bt200plugin;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

public class Sensors extends UnityPlayerActivity
{
    /**
     * Set to this instance in onCreate, so it stays null until the first activity is created.
     */
    public static Sensors currentActivity;

    private String testValue;

    private SensorManager sensorManager;
    private Sensor oriSensor;

    /**
     * Starts as three zeros, so the getters return 0 until the first orientation event arrives.
     */
    private float[] orientationValues = new float[3];

    //onCreate

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        currentActivity = this;

        testValue = "25566";

        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);

        List<Sensor> deviceSensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);

        // An empty sensor list gives a zero-length array, which leaves oriSensor null below.
        Sensor [] sensors = deviceSensors.toArray(new Sensor[deviceSensors.size()]);

        // Use the last orientation sensor reported by the device
        oriSensor = sensors.length > 0 ? sensors[sensors.length -1] : null;
    }

    //onResume

    @Override
    protected void onResume()
    {
        super.onResume();

        // Pairs with the unregister in onPause, so updates arrive only between resume and pause.
        sensorManager.registerListener(msListener, oriSensor , SensorManager.SENSOR_DELAY_GAME);
    }

    //onPause

    @Override
    protected void onPause()
    {
        super.onPause();

        sensorManager.unregisterListener(msListener);
    }

    //sensorEvent

    private final SensorEventListener msListener = new SensorEventListener()
    {
        @Override
        public void onSensorChanged(SensorEvent event)
        {
            if(event.sensor.getType() == Sensor.TYPE_ORIENTATION)
            {
                orientationValues = event.values;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i)
        {

        }
    };

    /**
     * Index 0 is returned as Z, index 1 as X and index 2 as Y.
     */
    public float GetOrientationZ()
    {
        return orientationValues[0];
    }

    public float GetOrientationX()
    {
        return orientationValues[1];
    }

    public float GetOrientationY()
    {
        return orientationValues[2];
    }
}
