/*
 * Stand-in for PolyScope's dashboard server, the host's text protocol on loopback port 29999: it greets
 * each connection with a line, answers "safetymode" with the safety mode it holds and "load installation X"
 * with a line naming X.
 */
package polyscope.standin;

import com.ur.view.constants.dev.SafetyMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class DashboardServer implements AutoCloseable {
    public static final int PORT = 29999;

    private final ServerSocket serverSocket;
    private volatile SafetyMode safetyMode = SafetyMode.NORMAL;
    private volatile String loadedInstallation;

    public DashboardServer() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        // Listens on the loopback address only, unlike the real dashboard server, which accepts
        // connections from the network on this port.
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        Thread acceptor = new Thread(this::accept, "dashboard server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void setSafetyMode(SafetyMode safetyMode) {
        this.safetyMode = safetyMode;
    }

    public String getLoadedInstallation() {
        return loadedInstallation;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread connection = new Thread(() -> serve(socket), "dashboard connection");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket connection = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
             PrintWriter out = new PrintWriter(connection.getOutputStream(), true)) {
            out.println("Connected: Universal Robots Dashboard Server");
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                out.println(answer(line.trim()));
            }
        } catch (IOException closed) {
            // the client went away
        }
    }

    /**
     * Only these two commands are known, so others the real server supports, such as play or
     * robotmode, get the could-not-understand reply; a load answers as loaded for any name without
     * opening a file.
     */
    private String answer(String command) {
        if (command.equals("safetymode")) {
            return "Safetymode: " + safetyMode;
        }
        if (command.startsWith("load installation ")) {
            loadedInstallation = command.substring("load installation ".length());
            return "Loading installation: " + loadedInstallation;
        }
        return "could not understand: '" + command + "'";
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
