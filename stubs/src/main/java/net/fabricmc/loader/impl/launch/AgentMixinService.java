// Stand-in for Fabric Loader's Mixin service.
package net.fabricmc.loader.impl.launch;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class AgentMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
    IConsumer<Phase> phases;

    IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

    public void wire(Phase phase, IConsumer<Phase> c) { super.wire(phase, c); phases = c; }

    public String getName() { return "MixinAgent"; }

    public boolean isValid() { return true; }

    public IClassProvider getClassProvider() { return this; }

    public IClassBytecodeProvider getBytecodeProvider() { return this; }

    public ITransformerProvider getTransformerProvider() { return null; }

    public IClassTracker getClassTracker() { return null; }

    public IMixinAuditTrail getAuditTrail() { return null; }

    public Collection<String> getPlatformAgents() { return List.of(Platform.class.getName()); }

    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

    public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

    /**
     * Mixin logging is cut below warnings through java.util.logging, whereas Fabric Loader routes
     * Mixin logs into its own logger.
     */
    protected ILogger createLogger(String name) {
        java.util.logging.Logger.getLogger(name).setLevel(java.util.logging.Level.WARNING);
        return new LoggerAdapterJava(name);
    }

    public URL[] getClassPath() { return new URL[0]; }

    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }

    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }

    public ClassNode getClassNode(String name, boolean t) throws ClassNotFoundException, IOException { return getClassNode(name, t, 0); }

    public ClassNode getClassNode(String name, boolean t, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    public static class Platform extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
        public void init() {}

        /**
         * Always reports the client side, unlike Fabric Loader, which reports client or server by
         * the environment it launched in.
         */
        public String getSideName() { return "CLIENT"; }

        public Collection<IContainerHandle> getMixinContainers() { return null; }
    }

    @SuppressWarnings("unchecked")
    public static class Properties implements IGlobalPropertyService {
        private record Key(String name) implements IPropertyKey {}

        private final Map<IPropertyKey, Object> values = new HashMap<>();

        public IPropertyKey resolveKey(String name) { return new Key(name); }

        public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }

        public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }

        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) values.getOrDefault(key, fallback); }

        public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(values.get(key), fallback); }
    }
}
