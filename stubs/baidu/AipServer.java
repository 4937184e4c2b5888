package baidu;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Loopback stand-in for Baidu's web API (the real one can't be had here): the OAuth token path and
 * the image classification path, answering from the request it gets. The app reaches it with
 * {@code -Dhost.aip.baidubce.com=http://127.0.0.1:PORT}. Start it alone with
 * {@code java -cp target/classes baidu.AipServer [port [apiKey secretKey]]}.
 */
public class AipServer {
    private final HttpServer server;
    private final String apiKey;
    private final String secretKey;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    public final AtomicInteger classifications = new AtomicInteger();

    /** Hands tokens only to the registered key pair. */
    public AipServer(int port, String apiKey, String secretKey) throws IOException {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/rest/2.0/image-classify/v2/advanced_general", this::classify);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        AipServer server = new AipServer(args.length > 0 ? Integer.parseInt(args[0]) : 8800,
                args.length > 2 ? args[1] : "YOUR_API_KEY", args.length > 2 ? args[2] : "YOUR_SECRET_KEY");
        System.out.println("Baidu API stand-in on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        if ("client_credentials".equals(query.get("grant_type")) && apiKey.equals(query.get("client_id"))
                && secretKey.equals(query.get("client_secret"))) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            // A token here is kept until the server stops and never lapses, whatever expires_in
            // says. Baidu refuses a token once it has expired.
            answer(exchange, 200, "{\"access_token\":\"" + token + "\",\"expires_in\":2592000}");
        } else {
            answer(exchange, 401, "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}");
        }
    }

    /**
     * Baidu's service names what the picture shows with its own recognition, while here the answer
     * comes only from the mean colour and the shape. For example, a mean of (220,150,90) gives
     * light 153, which is neither below 60 nor above 200, and red 220 is above blue+40, so the
     * answer is 橘猫.
     */
    private void classify(HttpExchange exchange) throws IOException {
        classifications.incrementAndGet();
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!tokens.contains(form.get("access_token"))) {
            answer(exchange, 400, "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}");
            return;
        }
        BufferedImage image = null;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(String.valueOf(form.get("image")))));
        } catch (IllegalArgumentException e) {
            // not Base64
        }
        if (image == null) {
            answer(exchange, 400, "{\"error_code\":216201,\"error_msg\":\"image format error\"}");
            return;
        }
        long red = 0, green = 0, blue = 0;
        int w = image.getWidth(), h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                red += rgb >> 16 & 0xff;
                green += rgb >> 8 & 0xff;
                blue += rgb & 0xff;
            }
        }
        long n = (long) w * h;
        red /= n;
        green /= n;
        blue /= n;
        long light = (red + green + blue) / 3;
        String cat = light < 60 ? "黑猫" : light > 200 ? "白猫" : red > blue + 40 ? "橘猫" : "狸花猫";
        String shape = w >= h ? "横幅图片" : "竖幅图片";
        answer(exchange, 200, "{\"log_id\":" + System.nanoTime() + ",\"result_num\":2,\"result\":["
                + "{\"keyword\":\"" + cat + "\",\"score\":0.9,\"root\":\"动物-猫\",\"baike_info\":{\"description\":\"" + cat
                + "，主色 #" + String.format("%02x%02x%02x", red, green, blue) + "。\"}},"
                + "{\"keyword\":\"" + shape + "\",\"score\":0.5,\"root\":\"非自然图像-" + w + "x" + h + "\"}]}");
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
