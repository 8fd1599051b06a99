package app.base.business.config;

/**
 * The MQTT broker the call service connects to, and its login. Settings: the system properties
 * mqtt.broker, mqtt.user and mqtt.password, else the local broker and no login.
 */
public class MqttConfig {

    public static String brokerUri = System.getProperty("mqtt.broker", "tcp://127.0.0.1:1883");
    public static String userName = System.getProperty("mqtt.user");
    public static String password = System.getProperty("mqtt.password", "");
}
