// Stand-in for the lottery results web page that LastDrawRepositoryImpl crawls (latest draw as HTML).
package lottery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

public class DrawsServer {
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);
    // Monday first, as java.time's DayOfWeek; one word each (the crawler splits on spaces)
    private static final String[] WEEKDAYS = {"Segunda-feira", "Ter\u00e7a-feira",
            "Quarta-feira", "Quinta-feira", "Sexta-feira", "S\u00e1bado", "Domingo"};

    /** Starts the server on 127.0.0.1 (port 0 = any free port); the file is re-read per request. */
    public static HttpServer start(Path drawsFile, int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> handle(exchange, drawsFile));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path drawsFile) throws IOException {
        String[] latest = null; // fields of the draw with the highest number
        String html; // null when the file holds no draws
        try {
            for (String line : Files.readAllLines(drawsFile, StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                if (f.length != 6) throw new IllegalArgumentException("need 6 fields: " + line);
                if (latest == null || Integer.parseInt(f[0].trim()) > Integer.parseInt(latest[0].trim())) {
                    latest = f;
                }
            }
            html = latest == null ? null : page(latest);
        } catch (RuntimeException | IOException e) { // bad or missing file
            send(exchange, 500, "Bad draws file: " + e.getMessage());
            return;
        }
        if (html == null) send(exchange, 404, "No draws");
        else send(exchange, 200, html);
    }

    private static String page(String[] f) {
        LocalDate date = LocalDate.parse(f[1].trim(), DATE);
        StringBuilder balls = new StringBuilder();
        for (String n : f[2].split(",")) {
            balls.append("<div>").append(String.format("%02d", Integer.parseInt(n.trim()))).append("</div>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Resultado</title></head><body>\n"
                + "<div class=\"lottery-info\"><span>Concurso " + Integer.parseInt(f[0].trim()) + " | "
                + WEEKDAYS[date.getDayOfWeek().getValue() - 1] + " " + date.format(DATE) + "</span></div>\n"
                + "<div class=\"lt-result no-margin\">" + balls + "</div>\n"
                + "<div class=\"winners\">" + esc(f[3]) + "</div>\n"
                + "<div class=\"resultHead\"><div class=\"alignCenterTexto\"><span>" + esc(f[4])
                + "</span></div><div class=\"alignCenterValor\">" + esc(f[5]) + "</div></div>\n"
                + "</body></html>\n";
    }

    private static String esc(String s) {
        return s.trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String type = status == 200 ? "text/html" : "text/plain";
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java DrawsServer.java <drawsFile> <port>");
            System.exit(2);
        }
        HttpServer server = start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving draws at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
