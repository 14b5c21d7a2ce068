/*
 * Shows the document at the "url" argument by downloading it into the app's cache directory and
 * rendering it as PDF pages. If PDF rendering fails, the same URL is loaded as an image into a
 * zoomable PhotoView instead. onViewCreated reads the URL, calls loadPdf and sets the toolbar
 * title. loadPdf enqueues a DownloadTask whose listener's taskEnd renders the file or falls back
 * to tryImage2. The progress bar is shown by loadPdf and hidden once pages load, the image is
 * ready, or the download fails; onDestroyView cancels the download.
 */
package com.privivio.privivio.ui.common

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.pdf.PdfViewFragmentHiltBase
import app.image2.GlideRequestManager
import b.c0.a.h.m.b_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.barteksc.pdfviewer.PDFView
import com.github.chrisbanes.photoview.PhotoView
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.cause.EndCause
import com.privivio.privivio.R
import com.privivio.privivio.ui.main.MainActivity
import timber.log.Timber
import java.io.File

class PdfViewFragment : PdfViewFragmentHiltBase() {
    /**
     * Set from the "url" argument in onViewCreated. It is the download source, the Glide model in
     * tryImage2, and the source of both the cache file name and the toolbar title.
     */
    private lateinit var fileUrl: String

    /**
     * Assigned in loadPdf and cancelled in onDestroyView, so onDestroyView relies on loadPdf
     * having run first.
     */
    private lateinit var downloadTask: DownloadTask
    /**
     * The cache destination is named only from the URL, so two URLs that end in the same file name
     * map to the same cache file.
     */
    private var file: File? = null

    /**
     * Only taskEnd reacts to the download; the other callbacks are overridden with empty bodies.
     */
    private val downloadListener = object : b_2() {
        override fun a(task: DownloadTask) {
        }

        override fun i(task: DownloadTask, responseCode: Int, contentLength: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
        }

        override fun k(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
        }

        // The downloaded file shows as a PDF's pages; a file that isn't a PDF goes to tryImage2().
        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
            // A null view means the view has already been destroyed, so there is nothing left to
            // update.
            val view = view ?: return
            // Any end cause other than COMPLETED, such as a cancel or an error, stops here with a
            // toast, and tryImage2 is not tried.
            if (cause != EndCause.COMPLETED) {
                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                Toast.makeText(requireContext(), R.string.failed, Toast.LENGTH_LONG).show()
                return
            }
            try {
                // task.file is the local file the task wrote, which is the same path as the
                // fragment's file field.
                view.findViewById<PDFView>(R.id.pdfView).fromFile(task.file)
                    .onLoad { view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE }
                    .onError { tryImage2() }
                    .load()
            } catch (e: IllegalStateException) {
                // An IllegalStateException thrown while the load is set up is handled the same way
                // as an onError callback.
                tryImage2()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pdf_view, container, false)
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView() called")

        // Stops an in-flight download so it does not keep writing to the cache after the screen is
        // left.
        OkDownload.with().downloadDispatcher().cancel(downloadTask)

        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.d("onDestroy() called")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")

        // A missing argument gives an empty string rather than a crash, and it initialises the
        // lateinit fileUrl before anything reads it.
        fileUrl = arguments?.getString("url").orEmpty()

        // Must run after fileUrl is set, because loadPdf derives both the file name and the
        // download source from it.
        loadPdf()

        val title = URLUtil.guessFileName(fileUrl, null, null)
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.title = title
        }
    }

    private fun loadPdf() {
        Timber.d("loadPdf() called")

        val fileName = URLUtil.guessFileName(fileUrl, null, null)
        file = File(requireContext().cacheDir, fileName)

        // Stays visible until the document shows (its pages, or the image through tryImage2()) or
        // the download fails.
        requireView().findViewById<ProgressBar>(R.id.progressBar)
                .visibility = View.VISIBLE

        // Download the document into the app's cache directory
        downloadTask = DownloadTask(
            fileUrl, Uri.fromFile(file!!), 0, 4096, 16384, 65536, 2000, true, 16,
            null, null, false, false, null, null, null
        )
        // The download runs asynchronously, and its outcome arrives only through
        // downloadListener.taskEnd.
        downloadTask.enqueue(downloadListener)
    }

    /**
     * Swaps the PDF view for the PhotoView and loads the original URL through Glide, not the
     * downloaded file, so the data is fetched again by Glide.
     */
    private fun tryImage2() {
        Timber.d("tryImage() called")

        val pdfView = requireView().findViewById<PDFView>(R.id.pdfView)
            .apply{
                visibility = View.GONE
            }
        val photoView = requireView().findViewById<PhotoView>(R.id.photoViewPdf)
            .apply{
                visibility = View.VISIBLE
            }
        (Glide.with(this) as GlideRequestManager)
            .load(fileUrl)
            .listener(object : RequestListener<Drawable> {
                // Only logs the failure. Returning false lets Glide carry on with its own failure
                // handling for the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    Timber.d("onLoadFailed() called with: e = $e, model = $model, target = $target, isFirstResource = $isFirstResource")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The image path's counterpart to PDFView's onLoad: the progress bar goes away
                    // once a drawable is ready.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)
                        .visibility = View.GONE

                    // Returning false leaves it to Glide to put the drawable into the PhotoView.
                    return false
                }
            })
            .into(requireView().findViewById<ImageView>(R.id.photoViewPdf))
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
