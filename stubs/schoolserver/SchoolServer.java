/*
 * Stand-in for the school's server, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver with Gson) that answers the endpoints of the app's two MyNetworkClient
 * interfaces from the data in school-data.json beside it. It is not part of the app.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class SchoolServer {

    /**
     * Each route: its path, its table, whether it answers one row (an error status when none
     * matches) or a list, then the request parameters a row must match.
     */
    private static final String[][] ROUTES = {
            {"/login/user", "users", "list", "userName", "password"},
            {"/login/admin", "admins", "list", "userName", "password"},
            {"/login/parent", "parents", "list", "userName", "password"},
            {"/login/student", "students", "list", "userName", "password"},
            {"/news", "news", "list"},
            {"/notices", "notices", "list"},
            {"/facilities", "facilities", "list", "type"},
            {"/attendance", "attendance", "list", "year", "month", "studentId"},
            {"/schedule", "schedule", "list", "classId", "gradeId"},
            {"/marks/group", "groupMarks", "one", "classId", "examId"},
            {"/marks", "marks", "one", "studentId", "examId"},
            {"/exam-types", "examTypes", "list", "studentId"},
            {"/exam-schedule", "examSchedule", "list", "classId"},
            {"/fees", "fees", "one", "studentId"},
            {"/homework", "homework", "list", "studentId"},
            {"/admission", "admission", "one"},
            {"/remarks", "remarks", "list", "studentId"},
            {"/marksheet/group", "groupMarkSheets", "one", "classId", "examId"},
            {"/marksheet", "markSheets", "one", "studentId", "examId"},
            {"/elibrary/types", "elibraryTypes", "list", "classId"},
            {"/elibrary", "elibrary", "list", "classId", "typeId"},
    };

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;

    private SchoolServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(SchoolServer.class.getResourceAsStream("school-data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (String[] route : ROUTES) {
            server.createContext(route[0], exchange -> answer(exchange, route));
        }
        server.createContext("/complain", this::complain);
        server.start();
    }

    /**
     * Starts the server on the port, or on a free one for 0.
     */
    public static SchoolServer start(int port) throws IOException {
        return new SchoolServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void answer(HttpExchange exchange, String[] route) throws IOException {
        Map<String, String> params = params(exchange);
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(route[1])) {
            JsonObject row = element.getAsJsonObject();
            boolean matches = true;
            for (int i = 3; i < route.length; i++) {
                matches &= row.has(route[i]) && row.get(route[i]).getAsString().equals(params.get(route[i]));
            }
            if (matches) {
                // Accounts are answered without their password.
                JsonObject answer = row.deepCopy();
                answer.remove("password");
                found.add(answer);
            }
        }
        if (!route[2].equals("one")) {
            send(exchange, 200, found.toString());
        } else if (found.size() == 0) {
            send(exchange, 404, "");
        } else {
            send(exchange, 200, found.get(0).toString());
        }
    }

    /**
     * Stores a complaint that has text and answers that it was received; one without text is
     * refused.
     */
    private void complain(HttpExchange exchange) throws IOException {
        JsonObject complaint;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            complaint = gson.fromJson(in, JsonObject.class);
        }
        if (complaint == null || !complaint.has("complain") || complaint.get("complain").getAsString().isBlank()) {
            send(exchange, 400, "");
            return;
        }
        JsonArray complaints = data.getAsJsonArray("complaints");
        complaints.add(complaint);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("responseMessage", "Complaint " + complaints.size() + " received.");
        send(exchange, 200, answer.toString());
    }

    /**
     * The query's parameters, and a form's for a POST.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if ("POST".equals(exchange.getRequestMethod())) {
            query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("School server stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
