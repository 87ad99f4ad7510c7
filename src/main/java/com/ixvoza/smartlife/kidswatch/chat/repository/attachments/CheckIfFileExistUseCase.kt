package com.ixvoza.smartlife.kidswatch.chat.repository.attachments

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Use case for checking is certain file is already downloaded.
 *
 * @param multimediaLocalFileConverter to convert from [MediaLink] to local file.
 * @param mediaLinkMapper to convert message id and media url to [MediaLink].
 */
@ExperimentalCoroutinesApi
class CheckIfFileExistUseCase @Inject constructor(
    private val multimediaLocalFileConverter: MessageAttachmentsLocalFileConverter,
    private val mediaLinkMapper: MessageAttachmentsMediaLinkMapper
) {

    /**
     * Check if file is already downloaded for video media url.
     *
     * @param messageId used for creating file name.
     * @param url to check if file is already downloaded.
     * @return true if file is already downloaded, otherwise false.
     */
    fun videoExistsForUrl(messageId: String, url: String): Boolean =
        multimediaLocalFileConverter.convert(mediaLinkMapper.mapVideo(messageId, url)).exists()

    /**
     * Check if file is already downloaded for image media url.
     *
     * @param messageId used for creating file name.
     * @param url to check if file is already downloaded.
     * @return true if file is already downloaded, otherwise false.
     */
    fun imageExistsForUrl(messageId: String, url: String): Boolean =
        multimediaLocalFileConverter.convert(mediaLinkMapper.mapImage(messageId, url)).exists()

    /**
     * Check if file is already downloaded for audio media url.
     *
     * @param messageId used for creating file name.
     * @param url to check if file is already downloaded.
     * @return true if file is already downloaded, otherwise false.
     */
    fun audioExistsForUrl(messageId: String, url: String): Boolean =
        multimediaLocalFileConverter.convert(mediaLinkMapper.mapAudio(messageId, url)).exists()
}
