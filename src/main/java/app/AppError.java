package app;

public final class AppError {
    public final int code;
    public final String message;
    public final String localizedMessage;
    public final String fallbackMessage;

    public AppError(int code, String message, String localizedMessage, String fallbackMessage) {
        this.code = code;
        this.message = message;
        this.localizedMessage = localizedMessage;
        this.fallbackMessage = fallbackMessage;
    }

    public static String resolveMessage(AppError error) {
        // A non-empty message wins; otherwise fallbackMessage is looked up in sd.s_2.a, defaulting
        // to localizedMessage.
        return error.message.isEmpty() ?
                (String) java.util.Collections.emptyMap().getOrDefault(error.fallbackMessage, error.localizedMessage) :
                error.message;
    }

    public AppError(int type) {
        // Type 2 stays 2; every other value becomes 1.
        this("", type == 2 ? 2 : 1);
    }

    // Type 1: server error, type 2: unknown error, otherwise: no connection.
    public AppError(String message, int type) {
        // Code, text and key follow the same type test: 1 gives 10001 and ERROR_NETWORK_SERVER, 2
        // gives 100009 and ERROR_UNKNOWN, anything else gives 10002 and ERROR_NETWORK_CLIENT.
        this(type == 1 ? 10001 : type == 2 ? 100009 : 10002,
                message,
                type == 1
                        ? "\u0412\u043e\u0437\u043d\u0438\u043a\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435"
                        : type == 2
                                ? "\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430"
                                : "\u041d\u0435\u0442 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u0441 \u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u043e\u043c. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435",
                type == 1 ? "ERROR_NETWORK_SERVER" : type == 2 ? "ERROR_UNKNOWN" : "ERROR_NETWORK_CLIENT");
    }
}
