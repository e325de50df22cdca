/*
 * Serves a batch-map service in process. Its batchMapFn buffers every request of a stream and
 * replies only after the client half-closes, with one reply per buffered request that carries that
 * request's id and keys. The unary isReady call is checked through a future stub.
 */
package io.zalvefen.numaflow.batchmap.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import io.grpc.stub.StreamObserver;
import io.zalvefen.numaflow.InProcessServerRule;
import io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest;
import io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse;
import io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;

public class BatchMapGrpcTest {
  @Rule public final InProcessServerRule grpc = new InProcessServerRule();

  /**
   * This is a test-instance field rather than per-call state, so it holds every request from every
   * batchMapFn call made in this instance, and the half-close handler answers all of them.
   */
  private final List<BatchMapRequest> received = new CopyOnWriteArrayList<>();

  /** Collects the batch and, when the client half-closes, answers each request by its id, value upper-cased. */
  private final BatchMapGrpc.BatchMapImplBase batchMap = new BatchMapGrpc.BatchMapImplBase() {
    @Override
    public StreamObserver<BatchMapRequest> batchMapFn(StreamObserver<BatchMapResponse> responses) {
      // Nothing is sent while requests arrive; the whole batch is answered in the half-close
      // callback.
      return InProcessServerRule.observer(received::add, () -> {
        for (BatchMapRequest request : received) {
          // Replies follow arrival order, and each copies its request's id: id r1 with value "x"
          // gives id r1 with value "X".
          responses.onNext(BatchMapResponse.newBuilder().setId(request.getId()).addAllKeys(request.getKeysList())
              .setValue(ByteString.copyFromUtf8(request.getValue().toStringUtf8().toUpperCase())).build());
        }
        // Completing the response stream is what lets Recorder.get() return.
        responses.onCompleted();
      });
    }

    @Override
    public void isReady(Empty request, StreamObserver<ReadyResponse> responses) {
      responses.onNext(ReadyResponse.newBuilder().setReady(true).build());
      responses.onCompleted();
    }
  };

  @Test
  public void batchMapFnAnswersEachRequestWithItsId() throws Exception {
    InProcessServerRule.Recorder<BatchMapResponse> responses = new InProcessServerRule.Recorder<>();
    StreamObserver<BatchMapRequest> requests = BatchMapGrpc.newStub(grpc.serve(batchMap)).batchMapFn(responses);
    requests.onNext(BatchMapRequest.newBuilder().setId("r1").addKeys("k").setValue(ByteString.copyFromUtf8("x")).build());
    requests.onNext(BatchMapRequest.newBuilder().setId("r2").addKeys("k").setValue(ByteString.copyFromUtf8("y")).build());
    requests.onCompleted();

    List<String> answers = new ArrayList<>();
    for (BatchMapResponse response : responses.get()) {
      // Each reply is flattened to "id=value [keys]" so one equality checks all three fields and
      // their order.
      answers.add(response.getId() + "=" + response.getValue().toStringUtf8() + " " + response.getKeysList());
    }
    assertEquals(List.of("r1=X [k]", "r2=Y [k]"), answers);
    assertEquals(2, received.size());
  }

  @Test
  public void isReady() throws Exception {
    // get() on the returned future blocks until the unary answer arrives.
    assertTrue(BatchMapGrpc.newFutureStub(grpc.serve(batchMap)).isReady(Empty.getDefaultInstance()).get().getReady());
  }
}
