/*
 * An Animator that tracks one main view plus a list of obstruction views, and forwards lifecycle
 * events to a WebBridge. The constructor picks a WebViewAdapter or a ListAdapter from the config's
 * mode, signals it ready, registers the session through an indexed call and sends the
 * TransitionSpec. start() sends zoom and page info once. start(View) switches the main view and
 * clears that view from other sessions. stop() tears the session down and drops the adapter, after
 * which the view and obstruction methods return early.
 */
package app.animation.core;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.animation.core.ListAdapter;
import app.animation.core.bridge.WebBridge;
import app.animation.core.WebViewAdapter;
import measurement.sdk.library.internal.core.views.ObstructionView;
import runtime.reflect.ReflectionInvoker;
import runtime.strings.StringDecryptor;

public class WebAdSession extends Animator {
    private final TransitionSpec spec;
    private final AdSessionConfig config;
    /**
     * Filled by stop(View), which holds at most one entry per View instance.
     */
    private final List obstructionViews = new ArrayList();
    private String sessionId;
    private ObstructionView mainView;
    /**
     * started makes start() run once; closed makes later calls to start(View), stop, stop(View)
     * and reset do nothing.
     */
    private boolean started = false;
    private boolean closed = false;
    /**
     * Set only by terminate, separately from closed, and checked so that terminate cannot run
     * twice.
     */
    private boolean finished;
    private WebBridge adapter;

    WebAdSession(TransitionSpec spec, AdSessionConfig config) {
        this.spec = spec;
        this.config = config;
        // A random UUID string gives each session a distinct id.
        this.sessionId = UUID.randomUUID().toString();
        // mainView starts out wrapping a null view, so stop() and detachOtherSessions can call
        // clear on it without a null check.
        setView(null);
        // A WEBVIEW config yields a WebViewAdapter over a WebView read from the config; any other
        // mode yields a ListAdapter over a list and a string read from it.
        if (ReflectionInvoker.obfuscate(186, config, null) == AdSessionMode.WEBVIEW) {
            adapter = new WebViewAdapter((WebView) ReflectionInvoker.obfuscate(187, config, null));
        } else {
            adapter = new ListAdapter((List) ReflectionInvoker.obfuscate(188, config, null), (String) ReflectionInvoker.obfuscate(189, config, null));
        }
        // The adapter is signalled ready before the session is registered and the spec is sent.
        adapter.onReady();
        ReflectionInvoker.obfuscate(191, ReflectionInvoker.obfuscate(190, null, null), new Object[]{this});
        adapter.sendJson(spec);
    }

    private ObstructionView findObstruction(View view) {
        for (ObstructionView ov : (List<ObstructionView>) obstructionViews) {
            // Matches by reference, not by equals, against the View held by each obstruction.
            if (ov.get() == view) {
                return ov;
            }
        }
        return null;
    }

    private void ensureNotFinished() {
        if (finished) {
            throw new IllegalStateException(StringDecryptor.decryptString("3214fc3ea4dc7352b6934d34ffc2ceb40a687c3b8681f6b14ba3fadbb3d68447972290ce15469a78d2dc84265804dc27"));
        }
    }

    private void requireView(View view) {
        if (view == null) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("d63449d63ef69731d505378f510f81fdc2ec684b14a5d3f3d7cd6d8da20cc0d9"));
        }
    }

    private void detachOtherSessions(View view) {
        // Every other session in the returned collection whose view is this same View has its
        // mainView cleared, so the View stays attached to this session only.
        Collection sessions = (Collection) ReflectionInvoker.obfuscate(193, ReflectionInvoker.obfuscate(192, null, null), null);
        if (sessions != null && sessions.size() > 0) {
            for (WebAdSession session : (Collection<WebAdSession>) sessions) {
                if (session == this) {
                    continue;
                }
                if (ReflectionInvoker.obfuscate(194, session, null) == view) {
                    session.mainView.clear();
                }
            }
        }
    }

    private void setView(View view) {
        mainView = new ObstructionView(view);
    }

    @Override
    public void start() {
        // Repeat calls return at once, so zoom and page info are sent only on the first start.
        if (started) {
            return;
        }
        started = true;
        ReflectionInvoker.obfuscate(196, ReflectionInvoker.obfuscate(195, null, null), new Object[]{this});
        float zoom = (float) ReflectionInvoker.obfuscate(198, ReflectionInvoker.obfuscate(197, null, null), null);
        adapter.sendZoom(zoom);
        adapter.sendPageInfo(this, config);
    }

    @Override
    public void start(View view) {
        if (closed) {
            return;
        }
        ReflectionInvoker.obfuscate(199, null, new Object[]{view, StringDecryptor.decryptString("0a7e3fdd244be1b7f7f5dc82f9b8778f")});
        // Passing the view the session already holds changes nothing.
        if (ReflectionInvoker.obfuscate(200, this, null) == view) {
            return;
        }
        // A fresh ObstructionView replaces the old one; then the bridge defaults are reset and
        // other sessions let go of the view.
        setView(view);
        ((WebBridge) ReflectionInvoker.obfuscate(201, this, null)).initDefaults();
        detachOtherSessions(view);
    }

    @Override
    public void stop() {
        if (closed) {
            return;
        }
        // The main view is cleared and closed is set before the bridge is paused and its WebView
        // cleared. adapter is set to null last, so getAdapter returns null from then on.
        mainView.clear();
        ReflectionInvoker.obfuscate(202, this, null);
        closed = true;
        ((WebBridge) ReflectionInvoker.obfuscate(203, this, null)).pause();
        ReflectionInvoker.obfuscate(205, ReflectionInvoker.obfuscate(204, null, null), new Object[]{this});
        ((WebBridge) ReflectionInvoker.obfuscate(206, this, null)).clearWebView();
        adapter = null;
    }

    @Override
    public void stop(View view) {
        if (closed) {
            return;
        }
        // A null view throws IllegalArgumentException before the duplicate check.
        requireView(view);
        ObstructionView ov = findObstruction(view);
        if (ov == null) {
            // Only a View not already in the list is added; a repeat is ignored.
            obstructionViews.add(new ObstructionView(view));
        }
    }

    public void reset() {
        if (closed) {
            return;
        }
        obstructionViews.clear();
    }

    public List<ObstructionView> getObstructions() {
        return obstructionViews;
    }

    void terminate() {
        // A second call throws IllegalStateException; the bridge resume runs before finished is
        // set.
        ensureNotFinished();
        ((WebBridge) ReflectionInvoker.obfuscate(207, this, null)).resume();
        finished = true;
    }

    public WebBridge getAdapter() {
        return adapter;
    }

    public String getId() {
        return sessionId;
    }

    public View getView() {
        return mainView.get();
    }

    public boolean isActive() {
        // True only from the first start() until stop().
        return started && !closed;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        // Reports closed, the flag that stop() sets, not the finished flag set by terminate.
        return closed;
    }

    public boolean isSupported() {
        return (boolean) ReflectionInvoker.obfuscate(208, spec, null);
    }

    public boolean isEnabled() {
        return (boolean) ReflectionInvoker.obfuscate(209, spec, null);
    }
}
