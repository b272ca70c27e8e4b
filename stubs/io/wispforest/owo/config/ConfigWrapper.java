// Stand-in for owo-lib's ConfigWrapper, not the real class: keeps a @Config model and reads/writes it as <config dir>/<name>.json5 with Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.api.SyntaxError;
import io.wispforest.owo.config.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final Class<C> modelClass;
    private final Jankson jankson;
    private final File file;
    C instance;

    protected ConfigWrapper(Class<C> modelClass) {
        this(modelClass, builder -> {});
    }

    protected ConfigWrapper(Class<C> modelClass, Consumer<Jankson.Builder> janksonBuilder) {
        this.modelClass = modelClass;
        Jankson.Builder builder = Jankson.builder();
        janksonBuilder.accept(builder);
        this.jankson = builder.build();
        // Resolves against the fabric.configDir property or ./config, where owo asks Fabric Loader
        // for its config directory.
        this.file = new File(System.getProperty("fabric.configDir", "config"), modelClass.getAnnotation(Config.class).name() + ".json5");
        try {
            this.instance = modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads the file into a fresh model, or writes the defaults when there is no file yet. */
    public void load() {
        if (!file.exists()) {
            save();
            return;
        }
        try {
            instance = jankson.fromJson(jankson.load(file), modelClass);
        } catch (IOException | SyntaxError e) {
            throw new RuntimeException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
            Files.writeString(file.toPath(), jankson.toJson(instance).toJson(true, true));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected <T> Option<T> optionForKey(Option.Key key) {
        try {
            return new Option<>(this, modelClass.getField(key.name()));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }
}
