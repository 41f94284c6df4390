// Stand-in for the status server, on dbLink's port: /NAME.json gets stubs/NAME.json, else 404.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StatusServer {

    public static void main(String[] args) throws Exception {
        Matcher link = Pattern.compile("dbLink\">http://[^:]+:(\\d+)")
                .matcher(Files.readString(Path.of("src/main/res/values/strings.xml")));
        link.find();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(link.group(1))), 0);
        Pattern json = Pattern.compile("/([\\w-]+\\.json)");
        server.createContext("/", exchange -> {
            Matcher name = json.matcher(exchange.getRequestURI().getPath());
            Path document = Path.of("stubs", name.matches() ? name.group(1) : "-");
            byte[] body = Files.isRegularFile(document) ? Files.readAllBytes(document) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("status server stand-in on port " + link.group(1));
    }
}
