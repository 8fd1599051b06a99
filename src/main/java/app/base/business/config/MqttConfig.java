package app.base.business.config;

/**
 * The MQTT broker the call service connects to, and its login. Settings: the broker is the local
 * one; change these fields before the service starts to use another.
 */
public class MqttConfig {

    public static String brokerUri = "tcp://127.0.0.1:1883";
    public static String userName = "zalratec";
    public static String password = "zalratec";
}
