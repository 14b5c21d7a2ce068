/*
 * Posts a SUCCESS resource to transferState that holds the transfer API response and no message.
 * postValue hands the value to the main thread, which suits a caller running on the IO dispatcher.
 */
package album.movetoalbum.adapter

import com.privivio.privivio.data.transfermedia.TransferMediaResponse
import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumViewModel
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus

internal class TransferMediaSuccessCoroutine(
    private val viewModel: MoveToAlbumViewModel,
    private val transferMediaResponse: TransferMediaResponse
) {
    suspend operator fun invoke() {
        viewModel.transferState.postValue(Resource2(ResourceStatus.SUCCESS, transferMediaResponse, null))
    }
}
