/*
 * Immutable error value carrying a code, message, domain and optional nested cause, rendered as
 * JSON for display or logging; toJson recurses through the cause chain, so each level appears as a
 * nested "Cause" object.
 */
package app.vpn.apps;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiError
{
    @NonNull
    private final String message;
    @NonNull
    private final String domain;
    private final int code;
    /**
     * Null means there is no underlying error; toJson then writes the string "null" rather than a
     * JSON null.
     */
    private final ApiError cause;

    public ApiError(int code, @NonNull String message, @NonNull String domain)
    {
        this(code, message, domain, null);
    }

    public int getCode()
    {
        return code;
    }

    @NonNull
    public String getDomain()
    {
        return domain;
    }

    @NonNull
    public String getMessage()
    {
        return message;
    }

    @NonNull
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Code", code);
        jsonObject.put("Message", message);
        jsonObject.put("Domain", domain);
        jsonObject.put("Cause", cause == null ? "null" : cause.toJson());
        return jsonObject;
    }

    @Override
    @NonNull
    public String toString() {
        try {
            // Indents by two spaces; if building the JSON fails, a fixed message is returned so
            // toString never throws.
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }

    public ApiError(int code, @NonNull String message, @NonNull String domain, ApiError cause)
    {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
