package com.selrivik.werewolfkill.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Does the AIR runtime's part for the tests and the example: starts each extension from its
 * descriptor, hands its context the game's activity, calls its functions by name and hears the
 * status events that reach the game.
 */
public class AirRuntime {

    /**
     * One status event as dispatched to the game: its code and level strings.
     */
    public record Event(String code, String level) {
    }

    public final Activity gameActivity;
    public final List<Event> events = new ArrayList<>();
    /**
     * One context per extension id, reused by every later call.
     */
    private final Map<String, FREContext> contexts = new HashMap<>();

    public AirRuntime(Activity gameActivity) {
        this.gameActivity = gameActivity;
    }

    /** The extension's context, created on its first call as the runtime creates it. */
    public FREContext context(String extensionId) throws Exception {
        FREContext context = contexts.get(extensionId);
        if (context == null) {
            // The path is relative to the working directory. Only the first initializer element is
            // read.
            String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("src/main/ane/" + extensionId + "/extension.xml"))
                    .getElementsByTagName("initializer").item(0).getTextContent().trim();
            FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
            extension.initialize();
            context = extension.createContext("");
            // The activity and the listener are set before the context is cached, so every call
            // sees both.
            context.setActivity(gameActivity);
            context.setStatusEventListener((code, level) -> events.add(new Event(code, level)));
            contexts.put(extensionId, context);
        }
        return context;
    }

    /** Calls the function as the game's ActionScript would, then lets the main looper run. */
    public void call(String extensionId, String function, String... args) throws Exception {
        FREContext context = context(extensionId);
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            // Every argument reaches the function as an ActionScript string.
            objects[i] = FREObject.newObject(args[i]);
        }
        // An unknown function name throws NullPointerException here.
        context.getFunctions().get(function).call(context, objects);
        // Runs work posted to the main looper, such as broadcasts, so their events are recorded
        // before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Event lastEvent() {
        // Null when no event has arrived yet.
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }
}
