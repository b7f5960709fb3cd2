// Stand-in for the chat kit's real-time server, which can't be had here. It listens on
// 127.0.0.1, takes one JSON object a line, knows each connection by the uid of its "auth" line,
// and passes each "rt" message on to the connection of its receiver, and each "im" (chat) message to its receiver and back to its sender. A message to a receiver
// that is not connected is dropped, as real-time messages are.
package chat;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer implements AutoCloseable {
    private final ServerSocket server;
    private final Map<Long, PrintWriter> clients = new ConcurrentHashMap<>();
    private final List<Socket> connections = new CopyOnWriteArrayList<>();
    /** Every "rt" line that reached the server, in the order it came. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();

    public ChatServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "chat-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts a server and points the app's chat connection (IMService's host and port settings) at it. */
    public static ChatServer start() throws IOException {
        ChatServer chat = new ChatServer();
        com.torvinor.im.IMService.getInstance().setHost("127.0.0.1");
        com.torvinor.im.IMService.getInstance().setPort(chat.getPort());
        return chat;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                connections.add(s);
                Thread t = new Thread(() -> serve(s), "chat-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        long uid = -1;
        try (Socket socket = s) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(new java.io.OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
            String line;
            while ((line = in.readLine()) != null) {
                JSONObject json = new JSONObject(line);
                String type = json.optString("type");
                if ("auth".equals(type)) {
                    uid = json.getLong("uid");
                    clients.put(uid, out);
                } else if ("rt".equals(type) && uid != -1) {
                    // The sender is the connection's own uid, whatever the line says.
                    json.put("sender", uid);
                    received.add(json);
                    PrintWriter to = clients.get(json.getLong("receiver"));
                    if (to != null) {
                        synchronized (to) {
                            to.println(json.toString());
                        }
                    }
                } else if ("im".equals(type) && uid != -1) {
                    // A chat message goes to its receiver and back to its sender's connection, where it is kept.
                    json.put("sender", uid);
                    received.add(json);
                    deliver(json.getLong("receiver"), json);
                    if (json.getLong("receiver") != uid) {
                        deliver(uid, json);
                    }
                }
            }
        } catch (Exception ignored) {
            // the connection ended
        } finally {
            if (uid != -1) clients.remove(uid);
            connections.remove(s);
        }
    }

    /** A chat message from sender, as its connection would send it, to its receiver (the other side's reply). */
    public void say(long sender, long receiver, long timestamp, String content) throws org.json.JSONException {
        deliver(receiver, new JSONObject().put("type", "im").put("sender", sender).put("receiver", receiver)
                .put("timestamp", timestamp).put("content", content));
    }

    /** A real-time command from sender to receiver, as its connection would send it (the other side's read receipt). */
    public void pass(long sender, long receiver, String content) throws org.json.JSONException {
        deliver(receiver, new JSONObject().put("type", "rt").put("sender", sender).put("receiver", receiver).put("content", content));
    }

    private void deliver(long to, JSONObject json) {
        PrintWriter out = clients.get(to);
        if (out != null) {
            synchronized (out) {
                out.println(json.toString());
            }
        }
    }

    /** Stops the server; the connections that it holds are closed, as when the chat server goes down. */
    @Override
    public void close() throws IOException {
        server.close();
        for (Socket s : connections) {
            s.close();
        }
    }
}
