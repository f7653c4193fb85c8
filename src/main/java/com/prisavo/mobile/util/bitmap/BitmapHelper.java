/*
 * Composes a shareable photo from a photo file, a campaign overlay and, on request, an on-site
 * print label. createPrisaVoBitmap loads the photo through Glide at screen size and draws the
 * overlay at a compass position. When printOnsite is set, it also draws a label with a generated
 * code, an optional short URL and an optional QR code into the lower-left corner. getPrisaVoBitmap
 * wraps that work and saves the drawn bitmap through MediaManager into the cache directory. The
 * sampling helpers decode large overlay files at a reduced power-of-two size, and encodeAsBitmap
 * renders the QR code as black and white pixels.
 */
package com.prisavo.mobile.util.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavo.mobile.R;
import com.prisavo.mobile.database.entities.app.CampaignEntity;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.util.BarcodeGenerator;
import com.prisavo.mobile.util.OverlayPosition;
import com.prisavo.mobile.util.Utils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.reactivex.Observable;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class BitmapHelper {
    /**
     * Opaque ARGB colours, used both for the QR code pixels and for the label text paint.
     */
    private static final int WHITE = 0xFFFFFFFF; // CHECKSTYLE IGNORE MagicNumber
    private static final int BLACK = 0xFF000000; // CHECKSTYLE IGNORE MagicNumber

    /**
     * Decodes in two passes: the first, with inJustDecodeBounds, only fills outWidth and outHeight
     * without allocating pixels. The second decodes with the subsample factor derived from them.
     * BitmapFactory returns null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
        // Must be cleared again, otherwise the second decode would also return only bounds and no
        // bitmap.
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Returns 1 when neither side exceeds the request. Otherwise it keeps doubling while the
     * halved image divided by the factor still fits both sides. Example: a 4000x3000 image with a
     * 1000x750 request has halves of 2000x1500, so the factor goes to 2, then 4, and stops because
     * 2000/4=500 is below 1000. The decode is then 1000x750.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;

        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Largest power of two that keeps both dimensions at or above the requested size
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {

                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Emits a PrisaVoFile wrapping the composed image saved to the cache directory under the
     * photo's own file name. It emits a failed result with a null file when the photo could not be
     * loaded.
     */
    public static Observable<PrisaVoFile> getPrisaVoBitmap(Context context, MediaManager mediaManager, File photoFile,
        CampaignEntity campaign, boolean printOnsite) {
        // The save runs inside map, on whatever scheduler the composition is subscribed on, and
        // the cached file reuses the photo file's name.
        return createPrisaVoBitmap(context, photoFile, campaign, printOnsite)
                .map(response -> {
                    if (response.isSuccess()) {
                        File file = mediaManager.saveBitmapToCacheDir(photoFile.getName(), response.getBitmap());
                        return new PrisaVoFile(true, file);
                    } else {
                        return new PrisaVoFile(false, null);
                    }
                });
    }

    /**
     * Draws logoBitmap across the full width of overlayBitmap, anchored to its bottom edge, with
     * the height scaled by the width ratio to keep the logo's proportions. The height is capped at
     * the overlay's height, so a very tall logo is squeezed vertically rather than cut off.
     * Example: a 200x50 logo on a 1000x800 overlay becomes 1000x250 and fills rows 550 to 800.
     * overlayBitmap is changed in place, so it must be mutable for Canvas.
     */
    public static void applyForegroundImage(Bitmap logoBitmap, Bitmap overlayBitmap) {
        Canvas canvas = new Canvas(overlayBitmap);
        Rect rectLogo = new Rect(0, 0, logoBitmap.getWidth(), logoBitmap.getHeight());

        int scaledHeight = Math.round((float) overlayBitmap.getWidth() / logoBitmap.getWidth() * logoBitmap.getHeight());
        scaledHeight = Math.min(scaledHeight, overlayBitmap.getHeight());

        int spaceLeft = 0;

        Rect scaledLogo = new Rect(spaceLeft, overlayBitmap.getHeight() - scaledHeight,
                                   overlayBitmap.getWidth(), overlayBitmap.getHeight());
        canvas.drawBitmap(logoBitmap, rectLogo, scaledLogo, null);
    }

    /**
     * The callable runs at subscription and blocks on the Glide future, so it belongs on a
     * background scheduler. All drawing happens on the photo bitmap Glide returns, and a failed
     * load yields a failed result instead of a stream error.
     */
    private static Observable<PrisaVoBitmap> createPrisaVoBitmap(Context context,
                                                                 File photoFile, CampaignEntity campaign, boolean printOnsite) {

        return Observable.fromCallable(() -> {
            // Create Glide request options without disk or memory caching
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);

            Bitmap photo;
            Future<Bitmap> request;

            try {
                // Glide sizes the decoded photo against the screen dimensions, so every position
                // and scale below is relative to that decoded size, not to the file's full
                // resolution.
                request = Glide.with(context)
                        .asBitmap()
                        .apply(requestOptions)
                        .load(photoFile)
                        .submit(Utils.getScreenWidth(context), Utils.getScreenHeight(context));

                photo = request.get();

            } catch (ExecutionException | InterruptedException e) {
                // A failed or interrupted load leaves photo null, which leads to the failed result
                // at the end.
                e.printStackTrace();
                photo = null;
            }

            // A recycled bitmap cannot be drawn on, so it is treated the same as a failed load.
            if (photo != null && !photo.isRecycled()) {
                Bitmap photoBitmap = photo;
                Canvas canvas = new Canvas(photoBitmap);

                String file = campaign.getOverlayEmbedded().getOverlayFileLocation();

                // Without an overlay location the overlay step is skipped, but the print label can
                // still be drawn.
                if (file != null) {
                    // calculate margin and sizes for overlay
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds only: the overlay file's full pixel size drives the sizing below.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file, options);

                    // Gives the overlay's width as a share of the campaign's target width.
                    // Example: width 2400 with target width 4800 gives 0.5, so on a
                    // 1080-pixel-wide photo the overlay should span 540 pixels.
                    float originalWidth =
                            (float) campaign.getOverlayEmbedded().getWidth()
                            / campaign.getOverlayEmbedded().getTargetWidth();

                    // scale original width to photo width
                    float newWidth = photoBitmap.getWidth() * originalWidth;
                    // Keeps the file's aspect: for a 2400x800 file, ratio 540/2400 is 0.225, and
                    // newHeight is 180.
                    float ratio = newWidth / options.outWidth;
                    float newHeight = (int) (options.outHeight * ratio);

                    String position = campaign.getOverlayEmbedded().getPosition();
                    // Resize Bitmap to match photo size.
                    Bitmap overlay = BitmapHelper.decodeSampledBitmapFromFile(file, (int) newWidth, (int) newHeight);

                    int matrixX;
                    int scaleXOffset;
                    int matrixY;
                    int scaleYOffset;
                    // The position string is matched in upper case against OverlayPosition
                    // constants. valueOf throws for a name that is not a constant. Each case puts
                    // the decoded overlay's top-left at matrixX/matrixY and sets the pivot on the
                    // matching edge or centre of the overlay, so scaling about that pivot keeps
                    // the overlay against the same photo edge. Any other constant centres it.
                    switch (OverlayPosition.valueOf(position.toUpperCase())) {
                        case NORTH:
                            matrixX = (photoBitmap.getWidth() - overlay.getWidth()) / 2;
                            scaleXOffset = overlay.getWidth() / 2;
                            matrixY = 0;
                            scaleYOffset = 0;
                            break;
                        case EAST:
                            matrixX = photoBitmap.getWidth() - overlay.getWidth();
                            scaleXOffset = overlay.getWidth();
                            matrixY = (photoBitmap.getHeight() - overlay.getHeight()) / 2;
                            scaleYOffset = overlay.getHeight() / 2;
                            break;
                        case SOUTH:
                            matrixX = (photoBitmap.getWidth() - overlay.getWidth()) / 2;
                            scaleXOffset = overlay.getWidth() / 2;
                            matrixY = photoBitmap.getHeight() - overlay.getHeight();
                            scaleYOffset = overlay.getHeight();
                            break;
                        case WEST:
                            matrixX = 0;
                            scaleXOffset = 0;
                            matrixY = (photoBitmap.getHeight() - overlay.getHeight()) / 2;
                            scaleYOffset = overlay.getHeight() / 2;
                            break;
                        case NORTHEAST:
                            matrixX = photoBitmap.getWidth() - overlay.getWidth();
                            scaleXOffset = overlay.getWidth();
                            matrixY = 0;
                            scaleYOffset = 0;
                            break;
                        case NORTHWEST:
                            matrixX = 0;
                            scaleXOffset = 0;
                            matrixY = 0;
                            scaleYOffset = 0;
                            break;
                        case SOUTHEAST:
                            matrixX = photoBitmap.getWidth() - overlay.getWidth();
                            scaleXOffset = overlay.getWidth();
                            matrixY = photoBitmap.getHeight() - overlay.getHeight();
                            scaleYOffset = overlay.getHeight();
                            break;
                        case SOUTHWEST:
                            matrixX = 0;
                            scaleXOffset = 0;
                            matrixY = photoBitmap.getHeight() - overlay.getHeight();
                            scaleYOffset = overlay.getHeight();
                            break;
                        default:
                            matrixX = (photoBitmap.getWidth() - overlay.getWidth()) / 2;
                            scaleXOffset = overlay.getWidth() / 2;
                            matrixY = (photoBitmap.getHeight() - overlay.getHeight()) / 2;
                            scaleYOffset = overlay.getHeight() / 2;
                            break;

                    }

                    // This scale is applied on top of the already subsampled overlay, so it is
                    // multiplied by the ratio of the full overlay width to the decoded width.
                    float scale = (float) photoBitmap.getWidth() / campaign.getOverlayEmbedded().getTargetWidth()
                            * options.outWidth / overlay.getWidth();

                    Matrix matrix = new Matrix();
                    matrix.setTranslate(matrixX, matrixY);

                    // preScale acts on the overlay's own coordinates before the translation, so
                    // the pivot point stays exactly where the switch placed it.
                    matrix.preScale(scale, scale, scaleXOffset, scaleYOffset);

                    canvas.drawBitmap(overlay, matrix, null);
                }

                if (printOnsite) {
                    // The label is composed at the resource's own pixel size and only scaled when
                    // drawn onto the photo.
                    Bitmap onsiteLabel = BitmapFactory.decodeResource(context.getResources(), R.drawable.print_onsite_label);

                    // CHECKSTYLE IGNORE MagicNumber FOR NEXT 8 LINES
                    int w = onsiteLabel.getWidth();
                    int h = onsiteLabel.getHeight();

                    // A new bitmap gives a mutable canvas. Bitmaps decoded from resources are
                    // immutable by default, and the copy lets the resource bitmap be recycled at
                    // once.
                    Bitmap label = Bitmap.createBitmap(w, h, onsiteLabel.getConfig());
                    Canvas labelCanvas = new Canvas(label);
                    labelCanvas.drawBitmap(onsiteLabel, 0, 0, null);  // CHECKSTYLE IGNORE MagicNumber
                    onsiteLabel.recycle();

                    String gen = BarcodeGenerator.gen(campaign.getId());
                    // The generated code must have at least five characters, or substring throws.
                    // The text shows the first five, a space and the rest.
                    String label1 = gen.substring(0, 5) + " " + gen.substring(5);

                    // The text size and positions below are in unscaled label pixels, so they
                    // shrink or grow together with the label.
                    Paint paint = new Paint();
                    paint.setColor(WHITE);
                    paint.setTextSize(76); // CHECKSTYLE IGNORE MagicNumber
                    paint.setAntiAlias(true);
                    paint.setStyle(Paint.Style.FILL);

                    // CHECKSTYLE IGNORE MagicNumber FOR NEXT 12 LINES
                    labelCanvas.drawText(label1, 600, 450, paint);

                    String simpleUrl = campaign.getMicrositeEmbedded().getSimpleUrl();
                    if (simpleUrl != null) {
                        labelCanvas.drawText(simpleUrl, 600, 225, paint);
                    }

                    String qrUrl = campaign.getMicrositeEmbedded().getQrUrl();
                    if (qrUrl != null) {
                        // The QR code encodes qrUrl followed by the generated code and covers the
                        // label from its top-left corner.
                        Bitmap qrCode = encodeAsBitmap(qrUrl + gen, 507); // CHECKSTYLE IGNORE MagicNumber
                        labelCanvas.drawBitmap(qrCode, 0, 0, null);
                        qrCode.recycle();
                    }
                    // sw is the canvas width in every branch; only labelRatio depends on whether
                    // the photo is square, portrait or landscape.
                    float sw, labelRatio;
                    int width = canvas.getWidth();
                    int height = canvas.getHeight();

                    // Share of the photo width taken by the label depends on the aspect ratio
                    if (width == height) {
                        sw = width;
                        labelRatio = .478f; // CHECKSTYLE IGNORE MagicNumber
                    } else if (width < height) {
                        sw = width;
                        labelRatio = .546875f; // CHECKSTYLE IGNORE MagicNumber
                    } else {
                        sw = width;
                        labelRatio = .41015625f; // CHECKSTYLE IGNORE MagicNumber
                    }

                    // Makes the label span labelRatio of the photo width. Example: a square 1080
                    // photo with a 1000-pixel-wide label gives 1080*0.478/1000, about 0.516.
                    float printLabelScale = (sw * labelRatio) / w;
                    // The same margin, 9% of the photo width, is kept from the left edge and from
                    // the bottom edge.
                    float margin = width * 0.09f; // CHECKSTYLE IGNORE MagicNumber

                    Matrix matrix = new Matrix();

                    matrix.preScale(printLabelScale, printLabelScale);
                    // Scales first, then moves in photo pixels so the label's bottom sits one
                    // margin above the photo's bottom. Example: with a 600-pixel-high label on the
                    // 1080 photo, the top is at 1080 - 309.7 - 97.2, about 673.
                    matrix.postTranslate(margin, height - (h * printLabelScale) - margin);

                    canvas.drawBitmap(label, matrix, null);
                    onsiteLabel.recycle();
                    label.recycle();
                }

                // The result carries the same bitmap Glide returned, now with the overlay and
                // label drawn on it.
                return new PrisaVoBitmap(true, photoBitmap);
            } else {
                return new PrisaVoBitmap(false, null);
            }

        });
    }

    /**
     * Returns null for a null string or when ZXing rejects the arguments, and lets a
     * WriterException reach the caller. The bitmap takes its size from the BitMatrix rather than
     * directly from dim, with a three-module quiet margin and UTF-8 text.
     */
    private static Bitmap encodeAsBitmap(String str, int dim) throws WriterException {

        if (str == null) {
            return null;
        }

        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8"); // CHECKSTYLE IGNORE MagicNumber

        hints.put(EncodeHintType.MARGIN, 3); // CHECKSTYLE IGNORE MagicNumber

        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix bitMatrix;
        try {
            bitMatrix = writer.encode(str, BarcodeFormat.QR_CODE, dim, dim, hints);
        } catch (IllegalArgumentException e) {
            // Unsupported format
            return null;
        }
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // The pixel array is row-major, index y*width+x, matching the stride of width passed to
        // setPixels.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
