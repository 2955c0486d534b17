package ratesservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the finance query web service that UpdateCurrency asks for rates, which can't be
 * had here. On this machine it answers GET /v1/public/yql?q=select * from yahoo.finance.xchange
 * where pair in ("AEDUSD",...)&amp;format=json... with
 * {"query":{"results":{"rate":[{"id":"AEDUSD","Rate":"0.2723"},...]}}}, one rate for each pair
 * whose two codes its table holds. The table (a properties file) gives the units of each code per
 * one base currency, so the rate of AB is B per base / A per base.
 */
public class RatesServer {
    private static final Pattern PAIR = Pattern.compile("\"([A-Z]{3})([A-Z]{3})\"");
    private final Properties perBase = new Properties();
    private final HttpServer server;

    /** Listens on the given port, 0 for any free one, on the loopback address. */
    public RatesServer(int port, Path table) throws IOException {
        try (Reader in = Files.newBufferedReader(table)) {
            perBase.load(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/public/yql", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = "";
        for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
            if (param.startsWith("q=")) {
                query = URLDecoder.decode(param.substring(2), StandardCharsets.UTF_8);
            }
        }
        StringBuilder rates = new StringBuilder();
        Matcher pair = PAIR.matcher(query);
        while (pair.find()) {
            String from = perBase.getProperty(pair.group(1));
            String to = perBase.getProperty(pair.group(2));
            if (from == null || to == null) {
                continue;
            }
            rates.append(rates.length() == 0 ? "" : ",").append("{\"id\":\"").append(pair.group(1))
                    .append(pair.group(2)).append("\",\"Rate\":\"")
                    .append(Double.parseDouble(to) / Double.parseDouble(from)).append("\"}");
        }
        byte[] body = ("{\"query\":{\"results\":{\"rate\":[" + rates + "]}}}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
