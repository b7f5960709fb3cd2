/*
 * Turns the "name" text of a JSON object into a list of calls. The text is split on semicolons,
 * each piece is classified by CallType.fromCall, pieces classified as None are dropped, and the
 * rest get their quoted arguments parsed from inside the parentheses. applyTid then acts on one
 * parsed call, storing a key/value pair when that call has exactly three arguments led by "tid".
 */
package app.parser;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CallSpec {
    /**
     * 调用文本
     */
    public String name;
    /**
     * 参数
     */
    public String[] args;
    /**
     * 处理方式
     */
    public CallType type;

    public CallType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String[] getArgs() {
        return args;
    }

    public CallSpec(String name,CallType type) {
        this.name = name;
        this.type = type;
    }

    /**
     * This constructor leaves type and args null.
     */
    public CallSpec(String name) {
        this.name = name;
    }

    public static List<CallSpec> parseAll(JSONObject obj) {
        List<CallSpec> callSpecs = new ArrayList<>();
        if (obj == null) {
            return callSpecs;
        }
        // A missing "name" key becomes the empty string, which splitCalls turns into null, so an
        // empty list is returned.
        String callName = obj.optString("name", "");
        String[] calls = splitCalls(callName);
        if (calls == null) {
            return callSpecs;
        }
        for (int i = 0; i < calls.length; i++) {
            CallType type = CallType.fromCall(calls[i]);
            // Only recognized calls are kept, in their order in the text.
            if (type != CallType.None) {
                CallSpec spec = new CallSpec(calls[i], type);
                spec.args = parseArgs(calls[i]);
                callSpecs.add(spec);
            }
        }
        return callSpecs;
    }

    public static void applyTid(CallSpec spec) {
        String[] args = spec.getArgs();
        if (args.length != 3) {
            return;
        }
        // Only when args are exactly three and led by "tid" is the second argument stored as the
        // key and the third as the value; an empty key or value stores nothing.
        if (TextUtils.equals("tid", args[0])) {
            kvstore.KeyValueStore cp = kvstore.KeyValueStore.getInstance(appcontext.AppEnv.getInstance().getContext());
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                cp.put(args[1], args[2]);
            }
        }
    }


    public static String[] splitCalls(String originName) {
        if (!TextUtils.isEmpty(originName)) {
            // String.split drops trailing empty pieces, so "a;b;" gives ["a","b"], while "a;;b"
            // keeps an empty middle piece.
            return originName.split(";");
        }
        return null;
    }

    public static String[] parseArgs(String originName) {
        List<String> args = new ArrayList<String>();
        // Arguments are the text between the first '(' and the last ')'; no parentheses, or ')'
        // before '(', gives null.
        int start = originName.indexOf('(');
        int end = originName.lastIndexOf(')');
        if (start == -1 || end == -1 || end <= start) return null;
        String argsStr = originName.substring(start + 1, end);
        // Splits on quote-comma-quote with any spaces around the comma, so "('tid', 'k', 'v')"
        // becomes ["'tid", "k", "v'"], and the limit -1 keeps empty pieces, so "()" yields one
        // empty argument.
        String[] split = argsStr.split("' *, *'", -1);
        for (int i = 0; i < split.length; i++) {
            // Every single and double quote is removed, so the example above ends as
            // ["tid","k","v"] and an argument cannot keep a quote character.
            String string = split[i].trim().replaceAll("'", "").replaceAll("\"", "");
            args.add(string);
        }
        return args.toArray(new String[0]);
    }
}
