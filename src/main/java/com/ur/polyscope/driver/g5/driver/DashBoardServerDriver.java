/*
 * Talks to a line-based text service on local port 29999 to check the safety mode, load
 * installations and send raw commands. The socket opens lazily on first use. Each command is one
 * line out followed by one reply line in, and the last reply is kept for the caller to read.
 * closeConnection releases the socket and its streams.
 */
package com.ur.polyscope.driver.g5.driver;

import com.ur.view.constants.dev.SafetyMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

public class DashBoardServerDriver {
    private final SocketConnectionResource dashboardServer;

    public DashBoardServerDriver() {
        dashboardServer = new SocketConnectionResource(29999);
    }

    public void assertNormalSafetyMode() {
        checkSafetyMode(SafetyMode.NORMAL);
    }

    public void assertReducedSafetyMode() {
        checkSafetyMode(SafetyMode.REDUCED);
    }

    public void assertProtectiveStopSafetyMode() {
        checkSafetyMode(SafetyMode.PROTECTIVE_STOP);
    }

    public void loadInstallation(String installation) {

        try {
            // sendMessage has already read the reply into the resource; getMessage only returns
            // it, and the result is discarded here.
            dashboardServer.sendMessage("load installation " + installation);
            dashboardServer.getMessage();
        } catch (IOException e) {
            e.printStackTrace();

            throw new RuntimeException(e);
        }
    }

    private void checkSafetyMode(SafetyMode safetyMode) {
        String safetyModeAsString = getSafetyModeFromMessage();
        SafetyMode currentSafetyMode = SafetyMode.valueOf(safetyModeAsString);
        if (safetyMode != currentSafetyMode) {
            throw new RuntimeException("expected " + safetyMode + " mode, but was " + currentSafetyMode);
        }
    }

    private String getSafetyModeFromMessage() {
        try {
            dashboardServer.sendMessage("safetymode");
            String message = dashboardServer.getMessage();
            // The mode is the second space-separated token of the reply, so a reply such as
            // "Safetymode: NORMAL" gives "NORMAL". A reply without a space throws
            // ArrayIndexOutOfBoundsException, and a token that is not a SafetyMode constant name
            // makes valueOf throw IllegalArgumentException.
            return message.split(" ")[1];
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public void sendMessage(String message) throws IOException {
        dashboardServer.sendMessage(message);
    }

    public void consumeMessage() {
        try {
            dashboardServer.consumeMessage();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public void closeConnection() {
        dashboardServer.closeConnection();
    }

    private static class SocketConnectionResource {

        private final int port;
        private PrintWriter writer;
        private BufferedReader reader;
        private Socket socket;
        private String receivedMessage;

        SocketConnectionResource(int port) {
            this.port = port;
        }


        /**
         * Reads one line and drops it. When this call opens the connection, no separate greeting
         * is read, so the line read is the first one the server sends.
         */
        void consumeMessage() throws IOException {
            if (socket == null) {
                startConnection();
            }
            reader.readLine();
        }

        void sendMessage(String message) throws IOException {
            if (socket == null) {
                startConnection();
                // The first line after connecting is read and dropped so that the command's reply
                // is not confused with it.
                reader.readLine(); //handshake
            }
            print("sending '" + message + "'");
            writer.println(message);
            // readLine returns null at end of stream, so a server that has closed leaves null here
            // and getMessage then returns null.
            receivedMessage = print(reader.readLine());
        }


        String getMessage() {
            return receivedMessage;
        }

        private void startConnection() throws IOException {
            // getByName(null) gives the loopback address, so the server must run on the same host.
            socket = new Socket(InetAddress.getByName(null), port);
            // Auto-flush sends each println at once, before the blocking readLine waits for the
            // reply.
            writer = new PrintWriter(socket.getOutputStream(), true);
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        }

        public void closeConnection() {
            try {
                if (socket != null) {
                    writer.close();
                    reader.close();
                    socket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private String print(String message) {
            System.out.println(" DashBoardServer: " + message);
            return message;
        }
    }
}
