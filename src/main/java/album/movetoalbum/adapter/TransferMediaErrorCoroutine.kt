/*
 * Reports a failed media transfer by posting an ERROR resource to transferState, with no data and
 * the exception's localized message, which may be null.
 */
package album.movetoalbum.adapter

import com.privivio.privivio.ui.album.movetoalbum.MoveToAlbumViewModel
import com.privivio.poop.commons.vo.Resource as Resource2
import com.privivio.poop.commons.vo.Status as ResourceStatus

internal class TransferMediaErrorCoroutine(
    private val viewModel: MoveToAlbumViewModel,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        viewModel.transferState.postValue(Resource2(ResourceStatus.ERROR, null, exception.localizedMessage))
    }
}
