/*
 * Builds timestamped file names, picks a target folder and writes JPEG bytes, bitmaps or copied
 * files there, returning the written File. Folders under the app's external files and external
 * cache dirs each get a .nomedia marker when resolved; the public Pictures and Movies subfolders
 * do not. Picture saves mostly go through savePictureToDir, which can rotate the bytes and then
 * writes GPS EXIF tags via addLocation. GIF frames are numbered files inside a per-animation
 * folder. The caller keeps that folder's File and passes it back for later frames, for mirroring
 * to public storage and for reading frames back. Video files are created empty in the cache for a
 * recorder to fill, then copied to public storage.
 */
package com.prisavo.mobile.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import androidx.exifinterface.media.ExifInterface;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

/**
 * Writes photos, GIF frames, overlays and videos either to app-specific folders hidden from the
 * gallery by a .nomedia file, or to the public PrisaVo folders. Most methods report failure as
 * Observable.error instead of throwing.
 */
public class MediaManager {
    /**
     * Application context, so the manager does not keep an Activity alive; used only to resolve
     * storage folders.
     */
    private Context appContext;

    /**
     * Subfolder of the internal cache dir, shared by getFileFromCacheDir and saveBitmapToCacheDir.
     */
    private static final String CACHE_DIR = "share_cache";

    /**
     * Yields a literal FZ, the local time from two-digit year down to milliseconds, the numeric
     * zone offset and .jpg. Two saves in the same millisecond get the same name, and the later
     * write replaces the earlier file.
     */
    private final SimpleDateFormat mJpegNameFormat;
    /**
     * Names the per-animation folder with the same timestamp layout and no extension; the frames
     * go in its main subfolder.
     */
    private final SimpleDateFormat gifDirNameFormat;

    public MediaManager(Context context) {
        this.appContext = context.getApplicationContext();

        // Locale.US keeps the generated names independent of the device language.
        mJpegNameFormat = new SimpleDateFormat("'FZ'yyMMddHHmmssSSSZ.'jpg'", Locale.US);
        gifDirNameFormat = new SimpleDateFormat("'FZ_ANIMATION_'yyMMddHHmmssSSSZ", Locale.US);
    }

    /**
     * Writes the bytes as-is with no rotation, then adds GPS tags when a location is given. Any
     * I/O failure, including one from the EXIF update, becomes Observable.error even though the
     * JPEG may already be on disk.
     */
    public Observable<File> savePictureToExternalCacheDirFromDSLR(byte[] photoData, Location location) {
        File storageDir;
        try {
            storageDir = getPicturesCacheDir();
        } catch(IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        // Create a media file name
        Date now = new Date();
        String fileName = mJpegNameFormat.format(now);

        // Create the File
        File mediaFile = new File(storageDir, fileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(mediaFile);
            fos.write(photoData);
            fos.flush();
            fos.close();
            if (location != null) {
                addLocation(mediaFile, location);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        return Observable.just(mediaFile);
    }

    private void addOrientation(File file, String value) throws IOException {
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, value);
        exif.saveAttributes();
    }

    /**
     * Decodes the JPEG, draws it through a rotation matrix and re-encodes it at quality 100; for
     * 90 or 270 degrees the output's width and height are swapped. Because the pixels are
     * re-encoded, EXIF tags in the input bytes do not carry over.
     */
    private byte[] rotateBitmap(byte[] photoData, int degrees) {
        Bitmap photo = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, false)
                .compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Writes latitude and longitude as unsigned degree/minute/second rationals and moves the sign
     * into the reference tag; a value of exactly 0 is tagged S or W. saveAttributes rewrites the
     * file in place.
     */
    private void addLocation(File file, Location location) throws IOException {
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());

        double latitude = location.getLatitude();
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, convertCoordinateToString(latitude));
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitude > 0 ? "N" : "S");

        double longitude = location.getLongitude();
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, convertCoordinateToString(longitude));
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitude > 0 ? "E" : "W");

        exif.saveAttributes();
    }

    /**
     * Example: -122.0833 becomes 122.0833, Location.convert gives about 122:4:59.88, and the
     * result is 122/1,4/1,59/1. Dropping the fractional seconds loses up to one second of arc.
     */
    private String convertCoordinateToString(double value) {
        String location = Location.convert(Math.abs(value), Location.FORMAT_SECONDS);
        String[] temp = location.split(":");
        String seconds = temp[2];

        // Keep only the whole part of the seconds
        String[] secondsParts = seconds.split("\\.");
        // With no decimal point the single part is the whole seconds string, so it is kept
        // unchanged.
        if (secondsParts.length != 0) {
            seconds = secondsParts[0];
        }

        return temp[0] + "/1," + temp[1] + "/1," + seconds + "/1";
    }

    /**
     * Same steps as the cache variant but into the public Pictures subfolder, where the file stays
     * visible to the gallery. On Android 10 (API 29) and later the location is not written.
     */
    public Observable<File> savePictureToExternalStorageFromDSLR(byte[] photoData, Location location) {
        File storageDir;
        try {
            storageDir = getExternalPicturesStorageDir();
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }

        // Create a media file name
        Date now = new Date();
        String fileName = mJpegNameFormat.format(now);
        File mediaFile = new File(storageDir, fileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(mediaFile);
            fos.write(photoData);
            fos.flush();
            fos.close();
            if (location != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                addLocation(mediaFile, location);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        return Observable.just(mediaFile);
    }

    /**
     * Delegates with no rotation, so GPS tags are written whenever location is non-null.
     */
    public Observable<File> savePictureToExternalCacheDir(byte[] photoData, Location location) {
        File storageDir;
        try {
            storageDir = getPicturesCacheDir();
        } catch(IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        Date now = new Date();
        String fileName = mJpegNameFormat.format(now);

        return savePictureToDir(storageDir, fileName, photoData, location, null);
    }

    /**
     * Copies the gallery file byte for byte under a new timestamped .jpg name, whatever the source
     * format.
     */
    public Observable<File> copyGalleryPhotoFileToExternalCacheDir(File inputFile) {
        try {
            File outputDir = getPicturesCacheDir();
            Date now = new Date();
            String fileName = mJpegNameFormat.format(now);
            File outputFile = new File(outputDir, fileName);
            FileUtils.copyFile(inputFile, outputFile);

            return Observable.just(outputFile);
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * Keeps the source extension as reported by MimeTypeMap, e.g. clip.mp4 gives
     * FZVID<timestamp>.mp4. The timestamp stops at seconds, so two copies in the same second share
     * a name.
     */
    public Observable<File> copyGalleryVideoFileToExternalCacheDir(File inputFile) {
        try {
            File outputDir = getMoviesCacheDir();
            String extension = MimeTypeMap.getFileExtensionFromUrl(inputFile.getName());
            // Create a media file name
            SimpleDateFormat mediaNameFormat = new SimpleDateFormat("'FZVID'yyMMddHHmmssZ.'" + extension + "'", Locale.US);
            Date now = new Date();
            File outputFile = new File(outputDir, mediaNameFormat.format(now));
            FileUtils.copyFile(inputFile, outputFile);

            return Observable.just(outputFile);
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    /**
     * Location is passed on only below API 29, so on newer systems the public copy carries no GPS
     * tags.
     */
    public Observable<File> savePictureToExternalStorage(byte[] photoData, Location location) {
        File storageDir;
        try {
            storageDir = getExternalPicturesStorageDir();
        } catch(IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }

        Date now = new Date();
        String fileName = mJpegNameFormat.format(now);

        boolean shouldSaveLocation = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;

        return savePictureToDir(storageDir, fileName, photoData, shouldSaveLocation ? location : null, null);
    }

    /**
     * A null gifDir starts a new animation: a timestamped folder with a main subfolder is made in
     * the pictures cache. The result pairs the frame folder with the saved frame so the caller can
     * pass the folder back for the next frame; a save error passes through as the stream's error.
     */
    public Observable<Pair<File,File>> saveGifToExternalCacheDir(File gifDir, byte[] photoData, int frameNumber, Location location, Integer orientationDegrees) {
        File picturesDir;
        try {
            picturesDir = getPicturesCacheDir();
        } catch(IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        if (gifDir == null) {
            Date now = new Date();
            File dir = new File(picturesDir, gifDirNameFormat.format(now));
            gifDir = new File(dir, "main");
            if (!gifDir.exists()) {
                gifDir.mkdirs();
            }
        }
        // Copied into a final local because the lambda below cannot capture gifDir, which is
        // reassigned above.
        final File storageDir = gifDir;
        String frameName = getGifFileName(frameNumber);

        return Observable.just(gifDir)
                .flatMap(dir -> savePictureToDir(storageDir, frameName, photoData, location, orientationDegrees), Pair::new);
    }

    /**
     * Mirrors the cache layout in public storage as PrisaVo/<animation>/<gifDir name>. gifDir must
     * have a parent folder.
     */
    public Observable<File> saveGifToExternalStorage(File gifDir, byte[] photoData, int frameNumber, Location location, Integer orientationDegrees) {
        File picturesDir;
        try {
            picturesDir = getExternalPicturesStorageDir();
        } catch(IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        File storageDir = new File(picturesDir, gifDir.getParentFile().getName());
        storageDir = new File(storageDir, gifDir.getName());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        String frameName = getGifFileName(frameNumber);

        return savePictureToDir(storageDir, frameName, photoData, location, orientationDegrees);
    }

    /**
     * Resolves the same animation/frame-folder path under the pictures cache. For a gifDir made by
     * saveGifToExternalCacheDir this is that very folder, so the bitmap replaces the frame with
     * the same number. I/O errors are thrown rather than wrapped.
     */
    public File saveGifToUploadsDir(File gifDir, Bitmap bitmap, int frameNumber) throws IOException {
        final File outerPicturesDir = getPicturesCacheDir();
        File storageDir = new File(outerPicturesDir, gifDir.getParentFile().getName());

        storageDir = new File(storageDir, gifDir.getName());
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        String frameName = getGifFileName(frameNumber);
        final String filePath = new File(storageDir, frameName).getPath();

        return saveBitmap(filePath, bitmap);
    }

    /**
     * A missing file also reports length 0, so missing and empty frames both return null; bytes
     * that do not decode also give null from decodeFile.
     */
    public Bitmap getGifBitmap(File gifDir, int frameNumber) {
        String frameName = getGifFileName(frameNumber);
        File frameFile = new File(gifDir, frameName);
        if (frameFile.length() == 0) {
            return null;
        }
        String path = frameFile.getPath();
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Zero-pads to three digits so frames sort by name: 7 gives 007.jpg, but 1234 gives 1234.jpg,
     * which sorts before 200.jpg.
     */
    private String getGifFileName(int frameNumber) {
        return String.format(Locale.getDefault(), "%03d", frameNumber) + ".jpg";
    }

    /**
     * The bytes are rotated only when orientationDegrees is non-null. An existing file with the same
     * name is overwritten.
     */
    private Observable<File> savePictureToDir(File storageDir, String fileName, byte[] photoData, Location location, Integer orientationDegrees) {
        // Create the File where the photo should go
        File mediaFile = new File(storageDir, fileName);

        // Write the file
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(mediaFile);
            // The rotation is baked into the pixels before writing rather than recorded as an EXIF
            // orientation tag.
            fos.write(orientationDegrees == null ? photoData : rotateBitmap(photoData, orientationDegrees));
            fos.flush();
            fos.close();
            if (location != null) {
                addLocation(mediaFile, location);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        return Observable.just(mediaFile);
    }

    /**
     * Stores the bitmap as lossless PNG in the overlay folder under the caller's name, replacing
     * any file of that name. It pairs the file with the time taken just before the write.
     */
    public Observable<Pair<File, Date>> saveOverlay(String fileName, Bitmap resource) {
        File storageDir;
        try {
            storageDir = getOverlayDir();
        } catch(IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        Date timeStamp = new Date();

        File mediaFile = new File(storageDir, fileName);

        // Write the file
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(mediaFile);
            resource.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        return Observable.just(new Pair<>(mediaFile, timeStamp));
    }

    /**
     * Writes into the same overlay folder with the same PNG encoding and result as saveOverlay.
     */
    public Observable<Pair<File, Date>> save(String fileName, Bitmap resource) {
        File storageDir;
        try {
            storageDir = getOverlayDir();
        } catch(IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        Date timeStamp = new Date();
        File mediaFile = new File(storageDir, fileName);
        // Write the file
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(mediaFile);
            resource.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        return Observable.just(new Pair<>(mediaFile, timeStamp));
    }

    /**
     * Creates an empty placeholder in the movies cache for the recorder to write into; only
     * THREE_GPP maps to .3gp and every other format to .mp4. Returns null when the folder cannot
     * be prepared; if creating the file itself fails, the File is still returned.
     */
    public File createVideoFile(int outputFormat) {
        File videosDir;
        try {
            videosDir = getMoviesCacheDir();
        } catch(IOException e) {
            e.printStackTrace();
            return null;
        }
        // Create a media file name
        String extension;
        if (outputFormat == MediaRecorder.OutputFormat.THREE_GPP) {
            extension = "3gp";
        }
        else {
            extension = "mp4";
        }
        // Seconds resolution: a file made within the same second reuses the name, and
        // createNewFile leaves the existing file in place.
        SimpleDateFormat mediaNameFormat = new SimpleDateFormat("'FZVID'yyMMddHHmmssZ.'" + extension + "'", Locale.US);
        Date now = new Date();
        File placeHolder = new File(videosDir, mediaNameFormat.format(now));
        try {
            placeHolder.createNewFile();
        } catch(IOException e) {
            e.printStackTrace();
            Observable.error(e);
        }
        return placeHolder;
    }

    /**
     * Copies under the same file name into the public Movies subfolder, overwriting any existing
     * target; the cache file is left in place.
     */
    public Observable<File> saveVideoFileToExternalStorage(File tempVideoFile) {
        File moviesDir;
        try {
            moviesDir = getExternalMoviesStorageDir();
        } catch(IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        File outputFile = new File(moviesDir, tempVideoFile.getName());
        try {
            copy(tempVideoFile, outputFile);
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
        return Observable.just(outputFile);
    }

    /**
     * Looks only in the internal cache subfolder and returns null when the file does not exist.
     */
    public File getFileFromCacheDir(String fileName) {
        File cacheDir = new File(appContext.getCacheDir() + File.separator + CACHE_DIR);
        File file = new File(cacheDir, fileName);
        if(file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * Creates the subfolder on demand and writes JPEG whatever the name's extension; any I/O
     * failure is printed and reported as null.
     */
    public File saveBitmapToCacheDir(String fileName, Bitmap resource) {
        try {
            File cacheDir = new File(appContext.getCacheDir() + File.separator + CACHE_DIR);
            if(!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outputFile = new File(cacheDir, fileName);
            return saveBitmap(outputFile.getPath(), resource);
        } catch(IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opening the stream truncates an existing file, so the bitmap replaces its contents;
     * createNewFile matters only for a missing file.
     */
    private File saveBitmap(String filePath, Bitmap resource) throws IOException {
        final File outputFile = new File(filePath);
        if (!outputFile.exists()) {
            outputFile.createNewFile();
        }
        // Write the file
        FileOutputStream fos = new FileOutputStream(outputFile);
        resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        return outputFile;
    }

    /**
     * Streams in 1 KB chunks until read returns -1. The nested finally blocks close the output and
     * then the input even if a write throws, and a failure opening the output still closes the
     * input.
     */
    public static void copy(File from, File destination) throws IOException {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(destination);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            finally {
                out.close();
            }
        }
        finally {
            in.close();
        }
    }

    /**
     * Resolves <external files>/Pictures/.uploadMedia/Pictures and creates it if needed. It also
     * adds a .nomedia file so media scanners skip the contents; the IOException can come only from
     * creating that marker.
     */
    public File getPicturesCacheDir() throws IOException {
        File mediaStorageDir =
                new File(appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".uploadMedia");

        mediaStorageDir = new File(mediaStorageDir, "Pictures");
        mediaStorageDir.mkdirs();
        File nomedia = new File(mediaStorageDir, ".nomedia");
        if (!nomedia.exists()) {
            nomedia.createNewFile();
        }
        return mediaStorageDir;
    }

    /**
     * Movies counterpart of getPicturesCacheDir, holding recorded and copied videos.
     */
    public File getMoviesCacheDir() throws IOException {
        File mediaStorageDir =
                new File(appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES), ".uploadMedia");

        mediaStorageDir = new File(mediaStorageDir, "Movies");
        mediaStorageDir.mkdirs();
        File nomedia = new File(mediaStorageDir, ".nomedia");
        if (!nomedia.exists()) {
            nomedia.createNewFile();
        }
        return mediaStorageDir;
    }

    /**
     * Overlay PNGs go in <external cache>/.overlay, hidden from scanners by the same .nomedia
     * marker.
     */
    private File getOverlayDir() throws IOException {
        File overlayDir =
                new File(appContext.getExternalCacheDir(), ".overlay");

        overlayDir.mkdirs();
        File nomedia = new File(overlayDir, ".nomedia");
        if (!nomedia.exists()) {
            nomedia.createNewFile();
        }
        return overlayDir;
    }

    /**
     * One folder per campaign id under <external cache>/.campaignMedia; e.g. id 42 gives
     * .campaignMedia/42, and repeated calls reuse it.
     */
    public File getCampaignMediaDir(long campaignId) throws IOException {
        File mediaStorageDir =
                new File(appContext.getExternalCacheDir(), ".campaignMedia");

        mediaStorageDir = new File(mediaStorageDir, String.valueOf(campaignId));
        mediaStorageDir.mkdirs();
        File nomedia = new File(mediaStorageDir, ".nomedia");
        if (!nomedia.exists()) {
            nomedia.createNewFile();
        }
        return mediaStorageDir;
    }

    /**
     * Public Pictures subfolder with no .nomedia, so its files stay visible to the gallery. If the
     * folder cannot be made, the error surfaces when a file is opened in it.
     */
    private File getExternalPicturesStorageDir() throws IOException {
        File storageDir =
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"PrisaVo");

        storageDir.mkdirs();

        return storageDir;
    }

    /**
     * Public Movies counterpart, the target of saveVideoFileToExternalStorage.
     */
    private File getExternalMoviesStorageDir() throws IOException {
        File storageDir =
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),"PrisaVo");

        storageDir.mkdirs();

        return storageDir;
    }

}
