/*
 * Teaches Glide to parse a fetched stream as an SVG document and then render that document into a
 * PictureDrawable, so an image URL that serves SVG can show in an ImageView. Glide calls
 * registerComponents when it builds itself. The decoder runs first on the raw bytes, and the
 * transcoder then turns the parsed document into a drawable.
 */
package com.kog009.app;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/** Lets Glide load ".svg" URLs as PictureDrawable (named in the manifest). */
@SuppressWarnings("deprecation")
public final class SvgModule implements com.bumptech.glide.module.GlideModule {
    /**
     * Empty, so Glide keeps its default settings.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.register(SVG.class, PictureDrawable.class,
                        (svg, options) -> new SimpleResource<>(new PictureDrawable(svg.get().renderToPicture())))
                .append(InputStream.class, SVG.class, new ResourceDecoder<InputStream, SVG>() {
                    @Override
                    public boolean handles(InputStream source, Options options) {
                        // Claims every stream without looking at it, so bytes that aren't SVG fail
                        // in the parse below instead.
                        return true;
                    }

                    @Override
                    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
                        try {
                            // The requested width and height go unused, and the transcoder later
                            // renders the whole document.
                            return new SimpleResource<>(SVG.getFromInputStream(source));
                        } catch (SVGParseException e) {
                            // Wrapped because decode may throw only IOException.
                            throw new IOException(e);
                        }
                    }
                });
    }
}
