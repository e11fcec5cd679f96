package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's socket server (the one utils.NettyClient talks to), which can't be had:
 * a local TCP server on a free port speaking line-delimited JSON. A client's first line is its
 * token; the server then pushes the tree state (type "1") and the mango total (type "2") as
 * RegularIncomeEntity lines, and push() sends any further line to every client.
 */
public class GameServer {
    /** The offline-income tree has fruit to collect. */
    public static final String TREE = "{\"code\":\"0\",\"msg\":\"success\",\"type\":\"1\",\"isOpen\":\"1\",\"offLineTime\":\"7200\",\"offLineIncome\":\"36.00\"}";
    public static final String MANGO = "{\"code\":\"0\",\"msg\":\"success\",\"type\":\"2\",\"mango\":\"8296\",\"mangoChange\":\"8\"}";

    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final List<String> tokens = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    public GameServer start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread reader = new Thread(() -> serve(client));
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    private void serve(Socket client) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8))) {
            String token = in.readLine();
            if (token == null) {
                return;
            }
            tokens.add(token);
            clients.add(client);
            send(client, TREE);
            send(client, MANGO);
            while (in.readLine() != null) {
                // the app sends nothing after its token
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            clients.remove(client);
        }
    }

    private static void send(Socket client, String line) {
        try {
            OutputStream out = client.getOutputStream();
            synchronized (client) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException e) {
            // the client went away; its reader removes it
        }
    }

    /** Sends one line (a RegularIncomeEntity in JSON) to every connected client. */
    public void push(String line) {
        for (Socket client : clients) {
            send(client, line);
        }
    }

    /** The tokens the clients sent on connecting, in order. */
    public List<String> tokens() {
        return tokens;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Closes the server and every connection, so the app's channel closes too. */
    public void stop() throws IOException {
        server.close();
        for (Socket client : clients) {
            client.close();
        }
    }
}
