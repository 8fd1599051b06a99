// Server stand-in: the call server's side of the MQTT broker: door-panel call records updated from what the app reports on /smartCloud/server/msg/avRecord.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static stubserver.StubServer.J.*;

/**
 * Listens on the broker (setting mqtt.broker, as the app's) for the app's call reports: 102
 * answered and 109 joined the channel mark the record answered (status 3), 104 hung up marks it
 * ended (status 2); status 1 (ringing) is the only one the app may still answer. Every report is
 * kept in the table "avRecordEvents". Without a broker the server runs on, without this.
 */
class ApiCalls {
    static final String AV_RECORD_TOPIC = "/smartCloud/server/msg/avRecord";
    static final int ANSWERED = 3, ENDED = 2;

    private final State st;

    ApiCalls(StubServer s, State st) {
        this.st = st;
        Thread t = new Thread(this::listen, "stubserver-mqtt");
        t.setDaemon(true);
        t.start();
    }

    private void listen() {
        String broker = System.getProperty("mqtt.broker", "tcp://127.0.0.1:1883");
        try {
            final MqttClient client = new MqttClient(broker, "stubserver-" + UUID.randomUUID(), new MemoryPersistence());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String uri) {
                    try {
                        client.subscribe(AV_RECORD_TOPIC, 0);
                    } catch (MqttException e) {
                        System.err.println("stub server: cannot subscribe to " + AV_RECORD_TOPIC + ": " + e);
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    report(new String(message.getPayload(), StandardCharsets.UTF_8));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            options.setCleanSession(true);
            client.connect(options);
        } catch (MqttException e) {
            System.err.println("stub server: no MQTT broker at " + broker + ", call reports are not recorded: " + e);
        }
    }

    /** One report of the app: {methodCode, recordId, userId|uid, userType, recordMsg, recordStatus}. */
    void report(String payload) {
        JsonObject m;
        try {
            m = JsonParser.parseString(payload).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        int code = i(m, "methodCode");
        synchronized (st) {
            st.insert("avRecordEvents", o("recordId", i(m, "recordId"), "methodCode", code,
                    "userId", s(m, "userId").isEmpty() ? s(m, "uid") : s(m, "userId"), "userType", s(m, "userType"),
                    "recordMsg", s(m, "recordMsg"), "time", ApiDoors.now()));
            JsonObject rec = st.find("avRecords", "recordId", i(m, "recordId"));
            if (rec == null) return;
            if (code == 102 || code == 109) rec.addProperty("status", ANSWERED);
            else if (code == 104) rec.addProperty("status", ENDED);
        }
    }
}
